/*
 * Holds eight mutable static ints, each equal to the hexadecimal digits in its name, from
 * 0x7F130005 (2131951621) to 0x7F130016 (2131951638).
 */
package app.res;

public abstract class ResourceIdsSecondary {

    public static int res7f130005 = 2131951621;
    public static int res7f13000e = 2131951630;
    public static int res7f13000f = 2131951631;
    public static int res7f130010 = 2131951632;
    public static int res7f130013 = 2131951635;
    public static int res7f130014 = 2131951636;
    public static int res7f130015 = 2131951637;
    public static int res7f130016 = 2131951638;
}
