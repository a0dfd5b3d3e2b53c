/*
 * Keeps a table of int identifiers as public static fields, each holding the number written in
 * hexadecimal after "res" in its name, so res7f0d001c holds 0x7F0D001C, which is 2131558428. Every
 * value shares the upper sixteen bits 0x7F0D and only the low half varies, rising from 0x001C (28)
 * to 0x00FA (250) in declaration order with no repeats. There are no methods; other code reads the
 * fields by class name, and any edit must keep each name and its value in step.
 */
package app.res;

/**
 * Being abstract, the class cannot be created with new; its members are all static, so the JVM
 * assigns every field once, when the class is first initialized.
 */
public abstract class ResourceIdsPrimary {

    /**
     * Static but not final, so this is not a compile-time constant: it cannot serve as a switch
     * case label, each read fetches the current value, and any class may reassign it.
     */
    public static int res7f0d001c = 2131558428;
    public static int res7f0d001d = 2131558429;
    /**
     * The low half skips 0x001E here, so no field holds 2131558430; an entry for it belongs
     * between these two lines to keep the ascending order.
     */
    public static int res7f0d001f = 2131558431;
    public static int res7f0d0050 = 2131558480;
    public static int res7f0d0051 = 2131558481;
    public static int res7f0d0053 = 2131558483;
    /**
     * Jumps from 0x0053 (2131558483) to 0x0074 (2131558516), leaving 32 values between them
     * without a field.
     */
    public static int res7f0d0074 = 2131558516;
    public static int res7f0d0075 = 2131558517;
    public static int res7f0d0076 = 2131558518;
    public static int res7f0d0077 = 2131558519;
    public static int res7f0d0078 = 2131558520;
    public static int res7f0d007a = 2131558522;
    public static int res7f0d007b = 2131558523;
    public static int res7f0d007c = 2131558524;
    public static int res7f0d007d = 2131558525;
    public static int res7f0d007e = 2131558526;
    public static int res7f0d007f = 2131558527;
    /**
     * From 0x007F to 0x008D the low half skips thirteen values, 2131558528 through 2131558540.
     */
    public static int res7f0d008d = 2131558541;
    public static int res7f0d008e = 2131558542;
    public static int res7f0d008f = 2131558543;
    public static int res7f0d0090 = 2131558544;
    public static int res7f0d0091 = 2131558545;
    public static int res7f0d0092 = 2131558546;
    public static int res7f0d0093 = 2131558547;
    public static int res7f0d0094 = 2131558548;
    public static int res7f0d0095 = 2131558549;
    public static int res7f0d0096 = 2131558550;
    public static int res7f0d0097 = 2131558551;
    public static int res7f0d0098 = 2131558552;
    public static int res7f0d0099 = 2131558553;
    public static int res7f0d009a = 2131558554;
    public static int res7f0d009b = 2131558555;
    public static int res7f0d009c = 2131558556;
    public static int res7f0d009d = 2131558557;
    public static int res7f0d009e = 2131558558;
    public static int res7f0d009f = 2131558559;
    public static int res7f0d00a0 = 2131558560;
    public static int res7f0d00a1 = 2131558561;
    public static int res7f0d00a2 = 2131558562;
    public static int res7f0d00a3 = 2131558563;
    public static int res7f0d00a4 = 2131558564;
    public static int res7f0d00a5 = 2131558565;
    public static int res7f0d00a6 = 2131558566;
    public static int res7f0d00a7 = 2131558567;
    public static int res7f0d00a8 = 2131558568;
    public static int res7f0d00a9 = 2131558569;
    public static int res7f0d00aa = 2131558570;
    public static int res7f0d00ab = 2131558571;
    public static int res7f0d00ad = 2131558573;
    public static int res7f0d00ae = 2131558574;
    public static int res7f0d00af = 2131558575;
    public static int res7f0d00b0 = 2131558576;
    public static int res7f0d00b1 = 2131558577;
    public static int res7f0d00b2 = 2131558578;
    public static int res7f0d00b3 = 2131558579;
    public static int res7f0d00b4 = 2131558580;
    public static int res7f0d00b5 = 2131558581;
    public static int res7f0d00b6 = 2131558582;
    public static int res7f0d00b7 = 2131558583;
    public static int res7f0d00b8 = 2131558584;
    /**
     * Jumps from 0x00B8 to 0x00C3, so the ten values 2131558585 through 2131558594 have no field
     * here.
     */
    public static int res7f0d00c3 = 2131558595;
    public static int res7f0d00c4 = 2131558596;
    public static int res7f0d00c5 = 2131558597;
    public static int res7f0d00c6 = 2131558598;
    public static int res7f0d00c7 = 2131558599;
    public static int res7f0d00c8 = 2131558600;
    public static int res7f0d00c9 = 2131558601;
    public static int res7f0d00ca = 2131558602;
    public static int res7f0d00cb = 2131558603;
    public static int res7f0d00cc = 2131558604;
    public static int res7f0d00cd = 2131558605;
    public static int res7f0d00ce = 2131558606;
    public static int res7f0d00cf = 2131558607;
    public static int res7f0d00d0 = 2131558608;
    public static int res7f0d00d1 = 2131558609;
    public static int res7f0d00d2 = 2131558610;
    public static int res7f0d00d4 = 2131558612;
    public static int res7f0d00d5 = 2131558613;
    public static int res7f0d00d6 = 2131558614;
    public static int res7f0d00d7 = 2131558615;
    public static int res7f0d00d8 = 2131558616;
    public static int res7f0d00d9 = 2131558617;
    public static int res7f0d00da = 2131558618;
    public static int res7f0d00db = 2131558619;
    public static int res7f0d00dc = 2131558620;
    public static int res7f0d00dd = 2131558621;
    public static int res7f0d00de = 2131558622;
    public static int res7f0d00df = 2131558623;
    public static int res7f0d00e0 = 2131558624;
    public static int res7f0d00e1 = 2131558625;
    public static int res7f0d00e2 = 2131558626;
    public static int res7f0d00e3 = 2131558627;
    public static int res7f0d00e4 = 2131558628;
    public static int res7f0d00e5 = 2131558629;
    public static int res7f0d00e6 = 2131558630;
    public static int res7f0d00e7 = 2131558631;
    public static int res7f0d00e9 = 2131558633;
    public static int res7f0d00eb = 2131558635;
    public static int res7f0d00ed = 2131558637;
    public static int res7f0d00ee = 2131558638;
    public static int res7f0d00ef = 2131558639;
    public static int res7f0d00f5 = 2131558645;
    /**
     * Last and largest entry: 2131558400, which is 0x7F0D times 65536, plus 0xFA (250) gives
     * 2131558650.
     */
    public static int res7f0d00fa = 2131558650;
}
