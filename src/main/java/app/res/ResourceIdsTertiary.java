/*
 * Keeps 247 int identifiers as public static fields, each holding the number written in
 * hexadecimal after "res" in its name, such as res7f14006d, which holds 0x7F14006D, or 2132017261.
 * All values share the upper sixteen bits 0x7F14, so each equals 2132017152 plus a low half that
 * rises strictly from 0 to 0x043A (1082) in declaration order, with no duplicates. Because the
 * sibling tables in this package use different upper halves (0x7F0D, 0x7F13, 0x7F15), no number
 * here matches one of theirs. Nothing computes these values; other code reads them by class name.
 */
package app.res;

/**
 * Abstract with only static members, so callers need no instance; the fields receive their values
 * once, when the JVM initializes the class on first use.
 */
public abstract class ResourceIdsTertiary {

    /**
     * The one value whose low half is zero: 2132017152 is exactly 32532 × 65536, that is 0x7F14
     * shifted left sixteen bits, so a new entry's value is this number plus its low half, e.g.
     * 0x0001 gives 2132017153.
     */
    public static int res7f140000 = 2132017152;
    /**
     * Not final, so the field can be reassigned from anywhere and is read afresh each time rather
     * than folded in as a constant. The low half leaps here from 0 to 0x006D (109), the widest gap
     * in this table, leaving 108 values unassigned.
     */
    public static int res7f14006d = 2132017261;
    public static int res7f14006e = 2132017262;
    public static int res7f14006f = 2132017263;
    public static int res7f140071 = 2132017265;
    public static int res7f140072 = 2132017266;
    public static int res7f140073 = 2132017267;
    /**
     * From 0x0073 (2132017267) the low half jumps to 0x00AA (2132017322), skipping 54 values.
     */
    public static int res7f1400aa = 2132017322;
    public static int res7f1400ad = 2132017325;
    public static int res7f1400ae = 2132017326;
    public static int res7f1400b3 = 2132017331;
    public static int res7f1400b4 = 2132017332;
    public static int res7f1400c3 = 2132017347;
    public static int res7f1400c4 = 2132017348;
    public static int res7f1400c5 = 2132017349;
    public static int res7f1400c6 = 2132017350;
    public static int res7f1400c7 = 2132017351;
    public static int res7f1400ce = 2132017358;
    public static int res7f1400cf = 2132017359;
    public static int res7f1400d0 = 2132017360;
    public static int res7f1400d2 = 2132017362;
    public static int res7f1400d3 = 2132017363;
    /**
     * Jump from 0x00D3 to 0x00F5: the 33 values 2132017364 through 2132017396 have no field.
     */
    public static int res7f1400f5 = 2132017397;
    public static int res7f1400f7 = 2132017399;
    public static int res7f1400f8 = 2132017400;
    public static int res7f1400fa = 2132017402;
    public static int res7f1400fe = 2132017406;
    public static int res7f140105 = 2132017413;
    public static int res7f140106 = 2132017414;
    /**
     * From 0x0106 to 0x0119 the low half skips eighteen values.
     */
    public static int res7f140119 = 2132017433;
    public static int res7f14011a = 2132017434;
    public static int res7f14011b = 2132017435;
    public static int res7f140120 = 2132017440;
    public static int res7f140121 = 2132017441;
    public static int res7f140124 = 2132017444;
    public static int res7f140126 = 2132017446;
    public static int res7f140128 = 2132017448;
    public static int res7f140129 = 2132017449;
    public static int res7f14012a = 2132017450;
    public static int res7f14012b = 2132017451;
    public static int res7f14012c = 2132017452;
    public static int res7f14012d = 2132017453;
    public static int res7f14012e = 2132017454;
    public static int res7f14012f = 2132017455;
    public static int res7f140132 = 2132017458;
    public static int res7f140134 = 2132017460;
    public static int res7f140135 = 2132017461;
    public static int res7f140136 = 2132017462;
    public static int res7f140138 = 2132017464;
    public static int res7f14013a = 2132017466;
    public static int res7f140147 = 2132017479;
    public static int res7f140149 = 2132017481;
    public static int res7f14014b = 2132017483;
    public static int res7f14014c = 2132017484;
    public static int res7f14014d = 2132017485;
    public static int res7f14014e = 2132017486;
    public static int res7f14014f = 2132017487;
    public static int res7f140150 = 2132017488;
    public static int res7f140153 = 2132017491;
    public static int res7f140154 = 2132017492;
    public static int res7f140157 = 2132017495;
    public static int res7f140169 = 2132017513;
    public static int res7f14016a = 2132017514;
    public static int res7f14016b = 2132017515;
    public static int res7f14016c = 2132017516;
    /**
     * Jumps from 0x016C (2132017516) to 0x01A5 (2132017573), a gap of 56 unassigned values.
     */
    public static int res7f1401a5 = 2132017573;
    public static int res7f1401a6 = 2132017574;
    public static int res7f1401aa = 2132017578;
    public static int res7f1401ae = 2132017582;
    public static int res7f1401af = 2132017583;
    /**
     * From 0x01AF the low half jumps to 0x01C3 (2132017603), skipping nineteen values.
     */
    public static int res7f1401c3 = 2132017603;
    public static int res7f1401c5 = 2132017605;
    public static int res7f1401c7 = 2132017607;
    public static int res7f1401c8 = 2132017608;
    public static int res7f1401ce = 2132017614;
    public static int res7f1401d4 = 2132017620;
    public static int res7f1401d9 = 2132017625;
    public static int res7f1401dd = 2132017629;
    public static int res7f1401de = 2132017630;
    public static int res7f1401df = 2132017631;
    public static int res7f1401e0 = 2132017632;
    public static int res7f1401e3 = 2132017635;
    public static int res7f1401e4 = 2132017636;
    public static int res7f1401e7 = 2132017639;
    public static int res7f1401e8 = 2132017640;
    public static int res7f1401ea = 2132017642;
    public static int res7f1401ef = 2132017647;
    public static int res7f1401f1 = 2132017649;
    /**
     * The low half crosses 0x0200 here, so the name's last three digits change from 1f1 to 201
     * while the decimal value rises by 16, from 2132017649 to 2132017665.
     */
    public static int res7f140201 = 2132017665;
    public static int res7f140205 = 2132017669;
    /**
     * Second widest gap: from 0x0205 to 0x024F the 73 values 2132017670 through 2132017742 have no
     * field.
     */
    public static int res7f14024f = 2132017743;
    public static int res7f140250 = 2132017744;
    public static int res7f14026d = 2132017773;
    public static int res7f14026e = 2132017774;
    public static int res7f14026f = 2132017775;
    public static int res7f140271 = 2132017777;
    /**
     * From 0x0271 to 0x02B0 the low half skips 62 values.
     */
    public static int res7f1402b0 = 2132017840;
    public static int res7f1402b1 = 2132017841;
    public static int res7f1402b5 = 2132017845;
    public static int res7f1402b6 = 2132017846;
    public static int res7f1402b7 = 2132017847;
    public static int res7f1402b8 = 2132017848;
    public static int res7f1402b9 = 2132017849;
    public static int res7f1402c8 = 2132017864;
    public static int res7f1402c9 = 2132017865;
    public static int res7f1402d0 = 2132017872;
    public static int res7f1402d2 = 2132017874;
    public static int res7f1402d3 = 2132017875;
    public static int res7f1402dd = 2132017885;
    public static int res7f1402de = 2132017886;
    public static int res7f1402df = 2132017887;
    public static int res7f1402e0 = 2132017888;
    public static int res7f1402e1 = 2132017889;
    public static int res7f1402e3 = 2132017891;
    public static int res7f1402e4 = 2132017892;
    public static int res7f1402e5 = 2132017893;
    public static int res7f1402e6 = 2132017894;
    public static int res7f1402e8 = 2132017896;
    public static int res7f1402eb = 2132017899;
    public static int res7f1402ee = 2132017902;
    /**
     * Starts the longest unbroken run in this table: thirteen consecutive values, 0x02F0 through
     * 0x02FC, that is 2132017904 through 2132017916.
     */
    public static int res7f1402f0 = 2132017904;
    public static int res7f1402f1 = 2132017905;
    public static int res7f1402f2 = 2132017906;
    public static int res7f1402f3 = 2132017907;
    public static int res7f1402f4 = 2132017908;
    public static int res7f1402f5 = 2132017909;
    public static int res7f1402f6 = 2132017910;
    public static int res7f1402f7 = 2132017911;
    public static int res7f1402f8 = 2132017912;
    public static int res7f1402f9 = 2132017913;
    public static int res7f1402fa = 2132017914;
    public static int res7f1402fb = 2132017915;
    public static int res7f1402fc = 2132017916;
    public static int res7f1402ff = 2132017919;
    public static int res7f140306 = 2132017926;
    public static int res7f14030d = 2132017933;
    public static int res7f140311 = 2132017937;
    public static int res7f140312 = 2132017938;
    public static int res7f140313 = 2132017939;
    public static int res7f140314 = 2132017940;
    public static int res7f140315 = 2132017941;
    public static int res7f140316 = 2132017942;
    public static int res7f140319 = 2132017945;
    public static int res7f14031b = 2132017947;
    public static int res7f140320 = 2132017952;
    public static int res7f140321 = 2132017953;
    public static int res7f140327 = 2132017959;
    public static int res7f140329 = 2132017961;
    public static int res7f14032a = 2132017962;
    /**
     * Eleven values, 2132017963 through 2132017973, lie between 0x032A and 0x0336 without a field.
     */
    public static int res7f140336 = 2132017974;
    public static int res7f14033c = 2132017980;
    public static int res7f14033e = 2132017982;
    public static int res7f140340 = 2132017984;
    public static int res7f140341 = 2132017985;
    public static int res7f140342 = 2132017986;
    public static int res7f140343 = 2132017987;
    public static int res7f140344 = 2132017988;
    public static int res7f140345 = 2132017989;
    public static int res7f140346 = 2132017990;
    public static int res7f140347 = 2132017991;
    public static int res7f140349 = 2132017993;
    public static int res7f14034e = 2132017998;
    public static int res7f140355 = 2132018005;
    public static int res7f140356 = 2132018006;
    public static int res7f140357 = 2132018007;
    public static int res7f140359 = 2132018009;
    public static int res7f14035a = 2132018010;
    public static int res7f14035b = 2132018011;
    public static int res7f140361 = 2132018017;
    public static int res7f140362 = 2132018018;
    public static int res7f140363 = 2132018019;
    public static int res7f14036a = 2132018026;
    public static int res7f14036b = 2132018027;
    public static int res7f14036c = 2132018028;
    public static int res7f140371 = 2132018033;
    public static int res7f140372 = 2132018034;
    public static int res7f140373 = 2132018035;
    public static int res7f140374 = 2132018036;
    public static int res7f140375 = 2132018037;
    public static int res7f140376 = 2132018038;
    public static int res7f140377 = 2132018039;
    public static int res7f140378 = 2132018040;
    public static int res7f14037a = 2132018042;
    public static int res7f140385 = 2132018053;
    public static int res7f140386 = 2132018054;
    public static int res7f140387 = 2132018055;
    public static int res7f140389 = 2132018057;
    public static int res7f14038a = 2132018058;
    public static int res7f14038b = 2132018059;
    public static int res7f14038d = 2132018061;
    public static int res7f140391 = 2132018065;
    public static int res7f140395 = 2132018069;
    public static int res7f140396 = 2132018070;
    public static int res7f140397 = 2132018071;
    public static int res7f140398 = 2132018072;
    public static int res7f14039a = 2132018074;
    public static int res7f14039c = 2132018076;
    public static int res7f14039d = 2132018077;
    public static int res7f14039e = 2132018078;
    public static int res7f14039f = 2132018079;
    public static int res7f1403a0 = 2132018080;
    public static int res7f1403a8 = 2132018088;
    public static int res7f1403aa = 2132018090;
    public static int res7f1403ab = 2132018091;
    public static int res7f1403ac = 2132018092;
    public static int res7f1403ae = 2132018094;
    public static int res7f1403b0 = 2132018096;
    public static int res7f1403b3 = 2132018099;
    public static int res7f1403b4 = 2132018100;
    public static int res7f1403b5 = 2132018101;
    public static int res7f1403b7 = 2132018103;
    public static int res7f1403b8 = 2132018104;
    public static int res7f1403bc = 2132018108;
    public static int res7f1403bd = 2132018109;
    public static int res7f1403bf = 2132018111;
    /**
     * 0x03C1 through 0x03CA form a run of ten consecutive values, 2132018113 through 2132018122.
     */
    public static int res7f1403c1 = 2132018113;
    public static int res7f1403c2 = 2132018114;
    public static int res7f1403c3 = 2132018115;
    public static int res7f1403c4 = 2132018116;
    public static int res7f1403c5 = 2132018117;
    public static int res7f1403c6 = 2132018118;
    public static int res7f1403c7 = 2132018119;
    public static int res7f1403c8 = 2132018120;
    public static int res7f1403c9 = 2132018121;
    public static int res7f1403ca = 2132018122;
    public static int res7f1403cc = 2132018124;
    /**
     * Jump of sixteen from 0x03CC (2132018124) to 0x03DC (2132018140), leaving fifteen values
     * unused.
     */
    public static int res7f1403dc = 2132018140;
    public static int res7f1403dd = 2132018141;
    public static int res7f1403e2 = 2132018146;
    public static int res7f1403e3 = 2132018147;
    public static int res7f1403e6 = 2132018150;
    public static int res7f1403e7 = 2132018151;
    public static int res7f1403e9 = 2132018153;
    public static int res7f1403ea = 2132018154;
    public static int res7f1403f0 = 2132018160;
    public static int res7f1403f6 = 2132018166;
    public static int res7f1403f7 = 2132018167;
    public static int res7f1403fc = 2132018172;
    public static int res7f1403fd = 2132018173;
    /**
     * The low half passes 0x0400 here, jumping from 0x03FD (2132018173) to 0x0404 (2132018180).
     */
    public static int res7f140404 = 2132018180;
    public static int res7f140405 = 2132018181;
    /**
     * From 0x0405 to 0x042C the low half skips 38 values, 2132018182 through 2132018219.
     */
    public static int res7f14042c = 2132018220;
    public static int res7f140430 = 2132018224;
    public static int res7f140435 = 2132018229;
    public static int res7f140436 = 2132018230;
    public static int res7f140438 = 2132018232;
    /**
     * Last and largest entry, 2132017152 + 0x043A (1082) = 2132018234, which leaves 15465413 below
     * Integer.MAX_VALUE, so every int here stays positive.
     */
    public static int res7f14043a = 2132018234;
}
