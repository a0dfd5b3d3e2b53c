/*
 * Pairs two kinds of public static data: int fields whose small values are positions, and int
 * arrays whose entries are attribute identifiers. Reading an array at one of those positions
 * yields a single identifier. The class is abstract and declares no methods, so the only code that
 * runs is the static initialization of these fields when the class is first loaded. No field is
 * final, so any code can reassign an index, replace an array or overwrite its elements, and every
 * later reader sees that change. An index has meaning only against an array long enough to contain
 * it and whose entry order is unchanged.
 */
package app.ui.attrs;

/**
 * Styleable attribute arrays and the indices of attributes within them.
 */
public abstract class AttributeIds {
    /**
     * Each int field below holds a zero-based position, not an identifier, so getting an
     * identifier takes an array read as well. For example, read against styleableA, the value 2
     * selects its third entry, 2130968720. The field is not final, so it is not a compile-time
     * constant: readers fetch the current value at run time, and it cannot serve as a switch case
     * label.
     */
    public static int attrA = 2;
    /**
     * Used with styleableA, which has 29 entries and valid positions 0 to 28, the value 24 selects
     * 2130969744. Used with a shorter array such as styleableE, which has six entries, the same
     * read throws ArrayIndexOutOfBoundsException. Nothing in the field itself records which array
     * it belongs to.
     */
    public static int attrA0 = 24;
    /**
     * Fields ending in 1 hold values from 0 to 4, so each is in range for any array with at least
     * five entries. A two-entry array such as styleableF accepts only the 0 and 1 values.
     */
    public static int attrA1 = 2;
    public static int attrA2 = 21;
    /**
     * Zero selects the first entry. It is in range for every array in this class except the two
     * empty ones, styleableD and styleableN, where any read throws.
     */
    public static int attrA3 = 0;
    public static int attrA4 = 19;
    public static int attrA5 = 10;
    public static int attrA6 = 6;
    /**
     * The value 58 is in range only for arrays with at least 59 entries. Among the arrays here,
     * those are styleableS (127 entries), styleableSmallE1 (124), styleableSmallH1 (123),
     * styleableSmallF1 (115), styleableM1 (76) and styleableSmallT6 (74).
     */
    public static int attrA7 = 58;
    /**
     * This field and attrY both hold 3. Two fields with the same value can still select different
     * identifiers when they are read against different arrays, so fields cannot be merged by
     * value.
     */
    public static int attrB = 3;
    public static int attrB0 = 25;
    public static int attrB3 = 1;
    public static int attrB4 = 20;
    public static int attrB6 = 7;
    /**
     * The value 59 follows attrA7's 58. Read against styleableSmallT6, whose last position is 73,
     * it selects 2130969708.
     */
    public static int attrB7 = 59;
    public static int attrC = 4;
    public static int attrC0 = 26;
    public static int attrC2 = 0;
    public static int attrC4 = 21;
    public static int attrC5 = 2;
    public static int attrC6 = 8;
    public static int attrC7 = 60;
    public static int attrD = 5;
    public static int attrD0 = 27;
    public static int attrD2 = 1;
    public static int attrD3 = 0;
    public static int attrD4 = 22;
    public static int attrD5 = 3;
    public static int attrD6 = 9;
    public static int attrD7 = 61;
    /**
     * Fields with a bare capital letter run from 2 in attrA upward by one per letter. For example,
     * attrE is 6, which is in range for arrays of at least seven entries, such as styleableQ.
     */
    public static int attrE = 6;
    public static int attrE0 = 28;
    public static int attrE2 = 2;
    public static int attrE3 = 1;
    public static int attrE4 = 23;
    public static int attrE5 = 4;
    public static int attrE6 = 10;
    /**
     * Fields ending in 7 go from 61 in attrD7 straight to 64 here. No field in this class holds 62
     * or 63, so the entries at those positions of a long array are not named by any field.
     */
    public static int attrE7 = 64;
    public static int attrF = 7;
    public static int attrF0 = 29;
    public static int attrF2 = 3;
    public static int attrF4 = 24;
    public static int attrF5 = 5;
    public static int attrF6 = 11;
    public static int attrF7 = 65;
    public static int attrG = 8;
    public static int attrG0 = 30;
    public static int attrG4 = 25;
    public static int attrG5 = 6;
    public static int attrG6 = 12;
    public static int attrG7 = 66;
    /**
     * This value, 9, needs an array of at least ten entries. Read against styleableK, which has
     * nine entries and valid positions 0 to 8, it would throw.
     */
    public static int attrH = 9;
    public static int attrH0 = 31;
    public static int attrH2 = 1;
    public static int attrH3 = 0;
    public static int attrH4 = 26;
    public static int attrH6 = 13;
    public static int attrH7 = 67;
    public static int attrI = 10;
    public static int attrI0 = 32;
    public static int attrI2 = 2;
    public static int attrI3 = 1;
    public static int attrI4 = 27;
    public static int attrI6 = 14;
    public static int attrI7 = 68;
    public static int attrJ = 11;
    public static int attrJ0 = 33;
    public static int attrJ2 = 3;
    public static int attrJ3 = 2;
    public static int attrJ4 = 28;
    public static int attrJ6 = 15;
    public static int attrJ7 = 69;
    public static int attrK = 12;
    public static int attrK0 = 34;
    public static int attrK2 = 4;
    public static int attrK4 = 31;
    /**
     * Fields ending in 5 start again at 0 here after attrG5 reached 6. The letter order of the
     * names does not follow the value order.
     */
    public static int attrK5 = 0;
    public static int attrK6 = 16;
    public static int attrK7 = 70;
    public static int attrL = 13;
    public static int attrL0 = 35;
    public static int attrL2 = 5;
    public static int attrL3 = 0;
    public static int attrL4 = 32;
    public static int attrL5 = 1;
    public static int attrL6 = 17;
    public static int attrL7 = 71;
    public static int attrM = 14;
    public static int attrM0 = 36;
    public static int attrM2 = 7;
    public static int attrM3 = 1;
    public static int attrM4 = 33;
    public static int attrM5 = 2;
    public static int attrM6 = 18;
    public static int attrM7 = 72;
    public static int attrN = 15;
    public static int attrN0 = 37;
    public static int attrN2 = 8;
    public static int attrN3 = 2;
    public static int attrN4 = 34;
    public static int attrN5 = 3;
    public static int attrN6 = 19;
    /**
     * At 73, this is the largest value of any index field here. It is exactly the last valid
     * position of styleableSmallT6, whose 74 entries end with 2130969974. It also fits styleableS,
     * styleableSmallE1, styleableSmallF1, styleableSmallH1 and styleableM1, but any array of 73
     * entries or fewer throws on it.
     */
    public static int attrN7 = 73;
    public static int attrO = 16;
    /**
     * The capital-letter fields ending in 0 step from 37 in attrN0 to 39 here, so no field holds
     * 38.
     */
    public static int attrO0 = 39;
    public static int attrO2 = 9;
    public static int attrO4 = 35;
    public static int attrO5 = 4;
    public static int attrO6 = 20;
    public static int attrP = 17;
    public static int attrP0 = 40;
    public static int attrP2 = 10;
    public static int attrP5 = 5;
    public static int attrP6 = 21;
    /**
     * Fields ending in 7 wrap back to small values here: attrP7, attrQ7 and attrR7 are 0, 1 and 2.
     * Those stay in range for any array of three or more entries.
     */
    public static int attrP7 = 0;
    public static int attrQ = 18;
    /**
     * The value 41 needs at least 42 entries. That holds for styleableSmallC0, whose last position
     * is exactly 41, and for the six larger arrays styleableS, styleableSmallE1, styleableSmallF1,
     * styleableSmallH1, styleableM1 and styleableSmallT6.
     */
    public static int attrQ0 = 41;
    public static int attrQ3 = 0;
    public static int attrQ5 = 6;
    public static int attrQ6 = 22;
    public static int attrQ7 = 1;
    public static int attrR = 19;
    public static int attrR2 = 0;
    public static int attrR3 = 1;
    public static int attrR5 = 7;
    public static int attrR6 = 23;
    public static int attrR7 = 2;
    public static int attrS = 20;
    public static int attrS1 = 0;
    public static int attrS2 = 1;
    public static int attrS3 = 2;
    public static int attrS5 = 8;
    public static int attrS6 = 24;
    public static int attrT = 21;
    public static int attrT1 = 1;
    public static int attrT2 = 2;
    public static int attrT3 = 3;
    public static int attrT5 = 9;
    public static int attrT6 = 25;
    /**
     * The bare capital-letter fields go from 21 in attrT to 23 here, so none of them holds 22.
     */
    public static int attrU = 23;
    public static int attrU0 = 0;
    public static int attrU1 = 2;
    public static int attrU2 = 3;
    public static int attrU3 = 4;
    public static int attrU6 = 26;
    public static int attrV0 = 1;
    public static int attrV1 = 3;
    public static int attrV2 = 4;
    public static int attrV4 = 0;
    public static int attrV6 = 27;
    public static int attrW1 = 4;
    public static int attrW2 = 5;
    public static int attrW6 = 28;
    public static int attrX0 = 0;
    public static int attrX2 = 6;
    public static int attrX6 = 29;
    /**
     * This value equals attrB. For example, read against styleableA, position 3 gives 2130968963,
     * while read against styleableJ it gives 16843851.
     */
    public static int attrY = 3;
    public static int attrY0 = 1;
    public static int attrY2 = 7;
    public static int attrY6 = 30;
    public static int attrZ0 = 2;
    public static int attrZ1 = 0;
    public static int attrZ2 = 8;
    public static int attrZ4 = 0;
    public static int attrZ6 = 31;
    /**
     * Small-letter fields ending in 0 start at 0 and climb to 23 in attrSmallZ0. The
     * capital-letter ones ending in 0 continue that run from 24 in attrA0. Both runs are only
     * meaningful against an array long enough for the largest value used with it.
     */
    public static int attrSmallA0 = 0;
    public static int attrSmallA2 = 1;
    /**
     * Among the small-letter fields ending in 3, this one holds 9 while attrSmallC3 is 0 and
     * attrSmallD3 is 1. Neighbouring names therefore do not imply neighbouring positions.
     */
    public static int attrSmallA3 = 9;
    public static int attrSmallA7 = 32;
    public static int attrSmallB2 = 2;
    public static int attrSmallB5 = 0;
    public static int attrSmallB7 = 33;
    public static int attrSmallC2 = 3;
    public static int attrSmallC3 = 0;
    public static int attrSmallC7 = 34;
    public static int attrSmallD0 = 0;
    public static int attrSmallD2 = 4;
    public static int attrSmallD3 = 1;
    public static int attrSmallD5 = 0;
    public static int attrSmallD7 = 35;
    public static int attrSmallE0 = 1;
    public static int attrSmallE2 = 5;
    public static int attrSmallE3 = 2;
    public static int attrSmallE6 = 0;
    public static int attrSmallE7 = 36;
    public static int attrSmallF0 = 3;
    public static int attrSmallF2 = 6;
    public static int attrSmallF3 = 3;
    public static int attrSmallF6 = 1;
    public static int attrSmallF7 = 37;
    public static int attrSmallG0 = 4;
    public static int attrSmallG3 = 4;
    public static int attrSmallG6 = 2;
    public static int attrSmallG7 = 38;
    public static int attrSmallH0 = 5;
    public static int attrSmallH2 = 0;
    public static int attrSmallH3 = 5;
    public static int attrSmallH5 = 0;
    public static int attrSmallH6 = 3;
    public static int attrSmallH7 = 39;
    public static int attrSmallI0 = 6;
    public static int attrSmallI2 = 1;
    public static int attrSmallI3 = 6;
    public static int attrSmallI4 = 1;
    public static int attrSmallI5 = 1;
    public static int attrSmallI6 = 4;
    public static int attrSmallI7 = 40;
    public static int attrSmallJ0 = 7;
    public static int attrSmallJ2 = 2;
    public static int attrSmallJ3 = 7;
    public static int attrSmallJ4 = 2;
    public static int attrSmallJ5 = 2;
    public static int attrSmallJ6 = 5;
    public static int attrSmallJ7 = 41;
    public static int attrSmallK0 = 8;
    public static int attrSmallK2 = 3;
    /**
     * This value, 11, comes after attrSmallJ3's 7, and attrSmallR3 is 4. The values ending in 3
     * are not sorted by name, so a new one cannot be placed by alphabetical order alone.
     */
    public static int attrSmallK3 = 11;
    public static int attrSmallK4 = 3;
    public static int attrSmallK5 = 3;
    public static int attrSmallK6 = 6;
    public static int attrSmallK7 = 42;
    public static int attrSmallL0 = 9;
    public static int attrSmallL2 = 4;
    public static int attrSmallL3 = 12;
    public static int attrSmallL4 = 4;
    public static int attrSmallL5 = 4;
    public static int attrSmallL6 = 7;
    public static int attrSmallL7 = 43;
    public static int attrSmallM0 = 10;
    public static int attrSmallM2 = 5;
    public static int attrSmallM4 = 5;
    public static int attrSmallM5 = 5;
    public static int attrSmallM6 = 8;
    public static int attrSmallM7 = 44;
    public static int attrSmallN0 = 11;
    public static int attrSmallN2 = 6;
    public static int attrSmallN3 = 0;
    public static int attrSmallN4 = 6;
    public static int attrSmallN5 = 6;
    public static int attrSmallN6 = 9;
    public static int attrSmallN7 = 45;
    public static int attrSmallO0 = 12;
    public static int attrSmallO2 = 7;
    public static int attrSmallO3 = 1;
    public static int attrSmallO4 = 7;
    public static int attrSmallO5 = 7;
    public static int attrSmallO6 = 10;
    public static int attrSmallO7 = 46;
    public static int attrSmallP0 = 13;
    public static int attrSmallP1 = 0;
    public static int attrSmallP2 = 8;
    public static int attrSmallP3 = 2;
    public static int attrSmallP4 = 8;
    public static int attrSmallP5 = 8;
    /**
     * The small-letter fields ending in 6 go from 10 in attrSmallO6 to 12 here and to 14 in
     * attrSmallQ6, so positions 11 and 13 have no field.
     */
    public static int attrSmallP6 = 12;
    public static int attrSmallP7 = 47;
    public static int attrSmallQ0 = 14;
    public static int attrSmallQ1 = 1;
    public static int attrSmallQ2 = 9;
    public static int attrSmallQ3 = 3;
    public static int attrSmallQ4 = 9;
    public static int attrSmallQ5 = 9;
    public static int attrSmallQ6 = 14;
    public static int attrSmallQ7 = 48;
    public static int attrSmallR0 = 15;
    public static int attrSmallR2 = 10;
    public static int attrSmallR3 = 4;
    public static int attrSmallR4 = 10;
    public static int attrSmallR7 = 49;
    public static int attrSmallS0 = 16;
    public static int attrSmallS2 = 11;
    public static int attrSmallS3 = 6;
    public static int attrSmallS4 = 11;
    public static int attrSmallS5 = 0;
    /**
     * This field and attrSmallS5 both hold 0, and so do several others. A read with any of them
     * against a non-empty array returns that array's first entry.
     */
    public static int attrSmallS6 = 0;
    public static int attrSmallS7 = 50;
    public static int attrSmallT0 = 17;
    public static int attrSmallT1 = 0;
    public static int attrSmallT2 = 12;
    public static int attrSmallT3 = 7;
    public static int attrSmallT4 = 12;
    public static int attrSmallT5 = 1;
    public static int attrSmallT7 = 51;
    public static int attrSmallU0 = 18;
    public static int attrSmallU2 = 13;
    public static int attrSmallU3 = 8;
    public static int attrSmallU4 = 13;
    public static int attrSmallU5 = 2;
    public static int attrSmallU6 = 0;
    public static int attrSmallU7 = 52;
    public static int attrSmallV0 = 19;
    public static int attrSmallV2 = 14;
    public static int attrSmallV3 = 9;
    public static int attrSmallV4 = 14;
    public static int attrSmallV5 = 3;
    public static int attrSmallV6 = 1;
    public static int attrSmallV7 = 53;
    public static int attrSmallW0 = 20;
    public static int attrSmallW2 = 15;
    public static int attrSmallW3 = 10;
    public static int attrSmallW4 = 15;
    public static int attrSmallW5 = 4;
    public static int attrSmallW6 = 2;
    public static int attrSmallW7 = 54;
    public static int attrSmallX0 = 21;
    public static int attrSmallX2 = 16;
    public static int attrSmallX4 = 16;
    public static int attrSmallX5 = 5;
    public static int attrSmallX6 = 3;
    public static int attrSmallX7 = 55;
    /**
     * The two fields with a bare small letter hold 0 and 1. Read against a single-entry array such
     * as styleableB, only the 0 is in range, and 1 would throw.
     */
    public static int attrSmallY = 0;
    public static int attrSmallY0 = 22;
    public static int attrSmallY1 = 0;
    public static int attrSmallY2 = 19;
    public static int attrSmallY4 = 17;
    public static int attrSmallY5 = 6;
    public static int attrSmallY6 = 4;
    public static int attrSmallY7 = 56;
    public static int attrSmallZ = 1;
    public static int attrSmallZ0 = 23;
    public static int attrSmallZ1 = 1;
    public static int attrSmallZ2 = 20;
    public static int attrSmallZ4 = 18;
    public static int attrSmallZ5 = 9;
    public static int attrSmallZ6 = 5;
    /**
     * The value 57 here and 58 in attrA7 are consecutive, though the fields are declared far
     * apart. Field order in this class says nothing about the order of the positions.
     */
    public static int attrSmallZ7 = 57;

    /**
     * There are 29 entries in ascending order, so valid positions are 0 to 28. Its first two
     * entries match styleableE's first two. 2130969262 is at position 13 here but at position 3 in
     * styleableE, so an index written for one array cannot be reused for the other.
     */
    public static int[] styleableA = new int[] {
            2130968712,
            2130968719,
            2130968720,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130969037,
            2130969070,
            2130969071,
            2130969117,
            2130969262,
            2130969270,
            2130969278,
            2130969279,
            2130969283,
            2130969304,
            2130969329,
            2130969468,
            2130969656,
            2130969723,
            2130969743,
            2130969744,
            2130969965,
            2130969969,
            2130970117,
            2130970131
    };

    /**
     * This array holds a single entry, so only position 0 is valid. The same identifier appears
     * first in styleableSmallJ1, styleableO1 and styleableSmallH4, which are separate arrays, so
     * changing one leaves the others unchanged.
     */
    public static int[] styleableB = new int[] {
            16842931
    };

    /**
     * There is one entry, so only position 0 reads without throwing. The same value is at position
     * 0 in styleableX and at position 11 in styleableSmallE1.
     */
    public static int[] styleableC = new int[] {
            16843071
    };

    /**
     * The array is created with length zero, so a loop over it runs no iterations and any indexed
     * read throws ArrayIndexOutOfBoundsException. It is a separate object from styleableN, so the
     * two are not reference-equal even though both are empty.
     */
    public static int[] styleableD = new int[0];

    /**
     * Its six entries are in ascending order, so valid positions are 0 to 5. Position 2 holds
     * 2130968878, which is not in styleableA, while the other five values also occur there at
     * different positions.
     */
    public static int[] styleableE = new int[] {
            2130968712,
            2130968719,
            2130968878,
            2130969262,
            2130969969,
            2130970131
    };

    /**
     * There are two entries. Any index above 1, such as attrA's 2, throws here.
     */
    public static int[] styleableF = new int[] {
            2130969150,
            2130969311
    };

    /**
     * There are eight entries in ascending order. One smaller value at position 0 comes before
     * seven larger ones, so an index for one of the larger values is its place in that run plus
     * one.
     */
    public static int[] styleableG = new int[] {
            16842994,
            2130968790,
            2130968793,
            2130969457,
            2130969458,
            2130969651,
            2130969853,
            2130969873
    };

    /**
     * The six values here, in the same order, also make up styleableW5. The two are distinct array
     * objects, so writing to an element of one does not change the other.
     */
    public static int[] styleableH = new int[] {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * 16843161 is at position 1 here, at position 0 in styleableJ, and is the single entry of
     * styleableX5. Its position differs by array, which is why each array needs its own indices.
     */
    public static int[] styleableI = new int[] {
            16842960,
            16843161
    };

    /**
     * There are four entries in ascending order, so valid positions are 0 to 3.
     */
    public static int[] styleableJ = new int[] {
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * There are nine entries, so valid positions are 0 to 8. Position 3 holds 2130969117, a value
     * that also appears in many other arrays here, each time at its own position.
     */
    public static int[] styleableK = new int[] {
            16842964,
            16843919,
            16844096,
            2130969117,
            2130969151,
            2130969446,
            2130969447,
            2130969448,
            2130969954
    };

    /**
     * There are four entries, all in one ascending run, with positions 0 to 3.
     */
    public static int[] styleableL = new int[] {
            2130969945,
            2130969946,
            2130969950,
            2130969951
    };

    public static int[] styleableM = new int[] {
            2130969441,
            2130969442,
            2130969443
    };

    /**
     * The array has length zero, like styleableD, so every indexed read throws and iteration does
     * nothing.
     */
    public static int[] styleableN = new int[0];

    public static int[] styleableO = new int[] {
            16843033,
            2130969932,
            2130970114,
            2130970115
    };

    public static int[] styleableP = new int[] {
            16843074,
            2130970107,
            2130970108,
            2130970109
    };

    /**
     * There are seven entries in ascending order, with valid positions 0 to 6. Its first value,
     * 16842804, also opens styleableR, styleableK3, styleableO7, styleableT7, styleableSmallE5 and
     * styleableSmallF5.
     */
    public static int[] styleableQ = new int[] {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * There are 22 entries, with valid positions 0 to 21. It ends with the same four values that
     * end styleableSmallD6, but here 2130969224 is at position 16 and there at position 12, so
     * positions cannot be shared between the two.
     */
    public static int[] styleableR = new int[] {
            16842804,
            2130968704,
            2130968705,
            2130968706,
            2130968707,
            2130968708,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969121,
            2130969186,
            2130969224,
            2130969234,
            2130969360,
            2130969450,
            2130970022,
            2130970077
    };

    /**
     * This is the largest array, with 127 entries and valid positions 0 to 126. Every index field
     * value in this class, the largest being 73, is in range for it.
     */
    public static int[] styleableS = new int[] {
            16842839,
            16842926,
            2130968588,
            2130968589,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968614,
            2130968615,
            2130968616,
            2130968617,
            2130968618,
            2130968619,
            2130968620,
            2130968626,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968702,
            2130968762,
            2130968782,
            2130968783,
            2130968784,
            2130968785,
            2130968786,
            2130968795,
            2130968796,
            2130968824,
            2130968835,
            2130968891,
            2130968892,
            2130968893,
            2130968895,
            2130968896,
            2130968897,
            2130968898,
            2130968923,
            2130968925,
            2130968947,
            2130968978,
            2130969061,
            2130969066,
            2130969067,
            2130969076,
            2130969081,
            2130969108,
            2130969109,
            2130969113,
            2130969114,
            2130969116,
            2130969278,
            2130969297,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969459,
            2130969460,
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466,
            2130969467,
            2130969688,
            2130969689,
            2130969690,
            2130969722,
            2130969724,
            2130969752,
            2130969754,
            2130969755,
            2130969756,
            2130969794,
            2130969799,
            2130969801,
            2130969802,
            2130969884,
            2130969885,
            2130969984,
            2130970045,
            2130970047,
            2130970048,
            2130970049,
            2130970051,
            2130970052,
            2130970053,
            2130970054,
            2130970065,
            2130970066,
            2130970134,
            2130970135,
            2130970137,
            2130970138,
            2130970183,
            2130970199,
            2130970200,
            2130970201,
            2130970202,
            2130970203,
            2130970204,
            2130970205,
            2130970206,
            2130970207,
            2130970208
    };

    /**
     * There are 27 entries in ascending order, so valid positions are 0 to 26. Its first eighteen
     * values are not fully consecutive: 2130968728 is skipped, so the entry at position 7 is
     * 2130968729.
     */
    public static int[] styleableT = new int[] {
            2130968700,
            2130968713,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
            2130968727,
            2130968729,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968739,
            2130969280,
            2130969281,
            2130969359,
            2130969548,
            2130969553,
            2130969665,
            2130969667,
            2130970181,
            2130970182
    };

    /**
     * There are ten entries. One small value at position 0 comes before nine larger ones in
     * ascending order.
     */
    public static int[] styleableU = new int[] {
            16843065,
            2130969267,
            2130969305,
            2130969310,
            2130969595,
            2130969841,
            2130969843,
            2130970147,
            2130970150,
            2130970157
    };

    /**
     * There are 17 entries, with valid positions 0 to 16. Its run from position 3 to 9 is seven
     * consecutive values, from 2130969169 to 2130969175.
     */
    public static int[] styleableSmallV = new int[] {
            2130968631,
            2130968721,
            2130969117,
            2130969169,
            2130969170,
            2130969171,
            2130969172,
            2130969173,
            2130969174,
            2130969175,
            2130969271,
            2130969558,
            2130969655,
            2130969680,
            2130969682,
            2130969683,
            2130969766
    };

    public static int[] styleableSmallW = new int[] {
            16843072,
            2130968953,
            2130969323,
            2130969807,
            2130969815
    };

    /**
     * There are 24 entries, with positions 0 to 23. The three values from 2130969680 to 2130969683
     * minus 2130969681 also occur in styleableSmallV, but at positions 13 to 15 there and 17 to 19
     * here.
     */
    public static int[] styleableSmallX = new int[] {
            16843039,
            16843040,
            16843840,
            2130968721,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130969244,
            2130969495,
            2130969496,
            2130969497,
            2130969680,
            2130969682,
            2130969683,
            2130969687,
            2130969807,
            2130969815,
            2130969840
    };

    public static int[] styleableV = new int[] {
            2130968681
    };

    public static int[] styleableW = new int[] {
            2130969751,
            2130969838
    };

    /**
     * There are 13 entries. 2130968972 is at position 10 here and at position 3 in styleableR5, so
     * an index for this value depends on which of the two arrays is read.
     */
    public static int[] styleableX = new int[] {
            16843071,
            16843072,
            2130968799,
            2130968800,
            2130968801,
            2130968803,
            2130968804,
            2130968805,
            2130968969,
            2130968970,
            2130968972,
            2130968973,
            2130968975
    };

    /**
     * The eleven entries are consecutive values starting at 2130968807, so here position equals
     * value minus 2130968807. For example, position 10 holds 2130968817. This shortcut applies
     * only to this array.
     */
    public static int[] styleableZ = new int[] {
            2130968807,
            2130968808,
            2130968809,
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130968817
    };

    public static int[] styleableSmallB0 = new int[] {
            16843016,
            2130968821,
            2130968822,
            2130968823
    };

    /**
     * There are 42 entries, with valid positions 0 to 41. Seven smaller values fill positions 0 to
     * 6, and the larger ones follow in ascending order from position 7.
     */
    public static int[] styleableSmallC0 = new int[] {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968827,
            2130968828,
            2130968832,
            2130968833,
            2130968836,
            2130968837,
            2130968838,
            2130968840,
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130968846,
            2130968851,
            2130968852,
            2130968853,
            2130968855,
            2130968871,
            2130968872,
            2130968873,
            2130968874,
            2130968875,
            2130968876,
            2130968877,
            2130969135,
            2130969268,
            2130969284,
            2130969289,
            2130969775,
            2130969807,
            2130969815,
            2130969849,
            2130970067,
            2130970082
    };

    public static int[] styleableR0 = new int[] {
            2130968826,
            2130968847,
            2130968848,
            2130968849,
            2130969804,
            2130969874,
            2130969876
    };

    public static int[] styleableS0 = new int[] {
            2130969306,
            2130969308,
            2130969309
    };

    public static int[] styleableT0 = new int[] {
            2130968867,
            2130968870
    };

    public static int[] styleableW0 = new int[] {
            2130968868,
            2130969526,
            2130969805
    };

    /**
     * There are 24 entries. Its run from 2130969153 to 2130969160 sits at positions 4 to 11, so,
     * for example, position 7 holds 2130969156.
     */
    public static int[] styleableSmallA1 = new int[] {
            2130968882,
            2130968883,
            2130968884,
            2130968976,
            2130969153,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969168,
            2130969236,
            2130969552,
            2130969783,
            2130969785,
            2130969955,
            2130970117,
            2130970119,
            2130970120,
            2130970127,
            2130970130,
            2130970133
    };

    public static int[] styleableSmallB1 = new int[] {
            2130969371,
            2130969372
    };

    public static int[] styleableSmallC1 = new int[] {
            16843173,
            16843551,
            16844359,
            2130968682,
            2130969355
    };

    public static int[] styleableSmallD1 = new int[] {
            16843015,
            2130968787,
            2130968797,
            2130968798
    };

    /**
     * There are 124 entries in ascending order, with valid positions 0 to 123. It shares its first
     * thirteen values, in order, with styleableSmallH1, so positions 0 to 12 agree between the two
     * arrays and later positions do not.
     */
    public static int[] styleableSmallE1 = new int[] {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968686,
            2130968689,
            2130968743,
            2130968744,
            2130968745,
            2130968819,
            2130968958,
            2130968959,
            2130969094,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969258,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416,
            2130969417,
            2130969418,
            2130969420,
            2130969421,
            2130969425,
            2130969426,
            2130969427,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969434,
            2130969445,
            2130969645,
            2130969646,
            2130969696,
            2130969705,
            2130969715,
            2130969746,
            2130969747,
            2130969748,
            2130970160,
            2130970162,
            2130970164,
            2130970188
    };

    /**
     * There are 115 entries, with valid positions 0 to 114. Many values match styleableSmallE1,
     * but the two start to differ at position 1, where this array has 16842965 and
     * styleableSmallE1 has 16842960.
     */
    public static int[] styleableSmallF1 = new int[] {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968743,
            2130968744,
            2130968745,
            2130968819,
            2130968859,
            2130968860,
            2130968861,
            2130968862,
            2130968863,
            2130968955,
            2130968958,
            2130968959,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969258,
            2130969364,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416,
            2130969417,
            2130969418,
            2130969420,
            2130969421,
            2130969425,
            2130969426,
            2130969427,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969434,
            2130969439,
            2130969445
    };

    public static int[] styleableSmallG1 = new int[] {
            2130968961,
            2130969710
    };

    /**
     * There are 123 entries. It inserts 16843189 and 16843190 at positions 13 and 14, so 16843551,
     * which is at position 13 in styleableSmallE1, moves to position 15 here. This two-place shift
     * continues through the rest of the array.
     */
    public static int[] styleableSmallH1 = new int[] {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968686,
            2130968689,
            2130968743,
            2130968744,
            2130968745,
            2130968819,
            2130968954,
            2130968958,
            2130968959,
            2130969059,
            2130969094,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969258,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969415,
            2130969416,
            2130969417,
            2130969418,
            2130969420,
            2130969421,
            2130969425,
            2130969426,
            2130969427,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969434,
            2130969445,
            2130969645,
            2130969646,
            2130969696,
            2130969705,
            2130969715,
            2130969748,
            2130969943,
            2130970162,
            2130970164
    };

    public static int[] styleableSmallI1 = new int[] {
            2130969354,
            2130969953
    };

    public static int[] styleableSmallJ1 = new int[] {
            16842931,
            2130969368,
            2130969369,
            2130969370,
            2130969419,
            2130969432,
            2130969433
    };

    public static int[] styleableSmallK1 = new int[] {
            2130968699,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969038,
            2130969039,
            2130969040,
            2130969591
    };

    public static int[] styleableSmallL1 = new int[] {
            2130968696,
            2130968697,
            2130968740,
            2130968890,
            2130969099,
            2130969243,
            2130969883,
            2130970088
    };

    public static int[] styleableSmallM1 = new int[] {
            2130969117
    };

    public static int[] styleableSmallN1 = new int[] {
            2130968881,
            2130969117,
            2130969161,
            2130969162,
            2130969268,
            2130969849,
            2130969863
    };

    public static int[] styleableSmallO1 = new int[] {
            2130968746,
            2130968747
    };

    public static int[] styleableSmallR1 = new int[] {
            16842766,
            2130968721,
            2130968722,
            2130968761,
            2130969117,
            2130969135,
            2130969176,
            2130969177,
            2130969268,
            2130969282,
            2130969550,
            2130969740,
            2130969775,
            2130969807,
            2130969815,
            2130969849,
            2130970174
    };

    public static int[] styleableSmallS1 = new int[] {
            2130968746
    };

    public static int[] styleableSmallU1 = new int[] {
            2130969340,
            2130969451
    };

    public static int[] styleableSmallV1 = new int[] {
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232
    };

    public static int[] styleableSmallW1 = new int[] {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969223,
            2130969233,
            2130969234,
            2130969235,
            2130970169
    };

    public static int[] styleableSmallX1 = new int[] {
            16843017,
            16843264,
            2130969238
    };

    /**
     * There are three entries. styleableC1 is this array without its middle value, so position 1
     * gives 16842960 here and 16842961 there. The same index reads different identifiers in the
     * two arrays.
     */
    public static int[] styleableB1 = new int[] {
            16842755,
            16842960,
            16842961
    };

    /**
     * There are two entries, so only positions 0 and 1 are valid. Position 1 holds what position 2
     * holds in styleableB1.
     */
    public static int[] styleableC1 = new int[] {
            16842755,
            16842961
    };

    public static int[] styleableD1 = new int[] {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static int[] styleableE1 = new int[] {
            16843173,
            16844052
    };

    public static int[] styleableF1 = new int[] {
            2130968684,
            2130968758,
            2130968780,
            2130968977,
            2130968999,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969678,
            2130969777,
            2130969778,
            2130969780,
            2130970191
    };

    public static int[] styleableG1 = new int[] {
            2130969495,
            2130969496,
            2130969497,
            2130969680,
            2130969682,
            2130969683,
            2130969685,
            2130969687
    };

    /**
     * There are 19 entries, with valid positions 0 to 18. The values from 16843551 to 16843560
     * fill positions 0 to 9, so position equals value minus 16843551 within that run only.
     */
    public static int[] styleableH1 = new int[] {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969030,
            2130969240,
            2130969645,
            2130969647,
            2130970160,
            2130970162,
            2130970164
    };

    /**
     * There are 21 entries, the same count as styleableK1, and the same values at positions 0 to
     * 15. After that they differ: position 16 holds 2130970193 here, while in styleableK1 that
     * value is at position 17.
     */
    public static int[] styleableI1 = new int[] {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969030,
            2130969240,
            2130969645,
            2130969647,
            2130970162,
            2130970164,
            2130970193,
            2130970194,
            2130970195,
            2130970196,
            2130970197
    };

    public static int[] styleableJ1 = new int[] {
            2130969030,
            2130969094,
            2130969240,
            2130969352,
            2130969647,
            2130969696,
            2130969699,
            2130969700,
            2130969701,
            2130969702,
            2130969877,
            2130970162
    };

    /**
     * There are 21 entries. Position 16 holds 2130970192, which is not in styleableI1, and each
     * later value sits one place after its position in styleableI1.
     */
    public static int[] styleableK1 = new int[] {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969030,
            2130969240,
            2130969645,
            2130969647,
            2130970162,
            2130970164,
            2130970192,
            2130970193,
            2130970194,
            2130970195,
            2130970196
    };

    public static int[] styleableL1 = new int[] {
            2130969240,
            2130969647,
            2130969648,
            2130969649,
            2130969668,
            2130969670,
            2130969671,
            2130970166,
            2130970167,
            2130970168,
            2130970185,
            2130970186,
            2130970187
    };

    /**
     * There are 76 entries, with valid positions 0 to 75. This is enough for every index field
     * value here, the largest being 73.
     */
    public static int[] styleableM1 = new int[] {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968743,
            2130968744,
            2130968745,
            2130968819,
            2130968958,
            2130968959,
            2130969258,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969408,
            2130969409,
            2130969410,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969415,
            2130969416,
            2130969417,
            2130969418,
            2130969420,
            2130969421,
            2130969425,
            2130969426,
            2130969427,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969434,
            2130969445,
            2130969549,
            2130969555,
            2130969594,
            2130969598
    };

    /**
     * There are nine entries, with valid positions 0 to 8.
     */
    public static int[] styleableN1 = new int[] {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969071,
            2130969079,
            2130969556,
            2130969847
    };

    public static int[] styleableO1 = new int[] {
            16842931,
            16842996,
            16842997,
            16843137
    };

    public static int[] styleableP1 = new int[] {
            2130969303,
            2130969307,
            2130970156
    };

    public static int[] styleableQ1 = new int[] {
            16843436,
            16843437
    };

    public static int[] styleableR1 = new int[] {
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968721
    };

    public static int[] styleableX1 = new int[] {
            2130969498,
            2130969499,
            2130969500,
            2130969501,
            2130969502,
            2130969503
    };

    public static int[] styleableY1 = new int[] {
            16843296,
            16843916,
            2130969107,
            2130969869,
            2130969870,
            2130969871,
            2130969872
    };

    public static int[] styleableSmallG2 = new int[] {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968721,
            2130968722,
            2130968987,
            2130969117,
            2130969283,
            2130969285,
            2130969286,
            2130969287,
            2130969290,
            2130969291,
            2130969775,
            2130969807,
            2130969815,
            2130969957,
            2130969958,
            2130970132
    };

    public static int[] styleableB2 = new int[] {
            16842766,
            2130968825,
            2130969804,
            2130969876
    };

    public static int[] styleableG2 = new int[] {
            16843277,
            2130968721,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969662,
            2130969753,
            2130970209,
            2130970210,
            2130970211
    };

    public static int[] styleableQ2 = new int[] {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969321,
            2130969333,
            2130969334,
            2130969341,
            2130969342,
            2130969347
    };

    public static int[] styleableSmallB3 = new int[] {
            16843237,
            2130968802,
            2130968827,
            2130968829,
            2130968830,
            2130968831,
            2130968832,
            2130969775,
            2130969807,
            2130969815,
            2130969947,
            2130969957,
            2130969958
    };

    public static int[] styleableSmallM3 = new int[] {
            16843015,
            2130968787,
            2130968789,
            2130968791,
            2130968792,
            2130968797,
            2130968818,
            2130968834,
            2130969139,
            2130969146,
            2130970176
    };

    public static int[] styleableSmallX3 = new int[] {
            2130969948,
            2130969949
    };

    public static int[] styleableSmallY3 = new int[] {
            2130969072,
            2130969077,
            2130969078,
            2130969080,
            2130969361
    };

    public static int[] styleableSmallZ3 = new int[] {
            2130968797,
            2130970176
    };

    public static int[] styleableC3 = new int[] {
            2130969807,
            2130969815
    };

    public static int[] styleableF3 = new int[] {
            2130970092,
            2130970093,
            2130970094,
            2130970095,
            2130970151,
            2130970152,
            2130970153
    };

    /**
     * There are three entries. This array and styleableK3 differ only at position 0, so positions
     * 1 and 2 read the same values from both.
     */
    public static int[] styleableG3 = new int[] {
            16843958,
            16844159,
            2130969450
    };

    /**
     * There are three entries. Positions 1 and 2 match styleableG3, while position 0 holds
     * 16842804.
     */
    public static int[] styleableK3 = new int[] {
            16842804,
            16844159,
            2130969450
    };

    public static int[] styleableO3 = new int[] {
            2130968721,
            2130968869,
            2130969353
    };

    public static int[] styleableP3 = new int[] {
            2130969469,
            2130969471,
            2130969655,
            2130969966,
            2130970118
    };

    public static int[] styleableV3 = new int[] {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    public static int[] styleableW3 = new int[] {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968601,
            2130968621,
            2130968623,
            2130968683,
            2130968962,
            2130969290,
            2130969291,
            2130969666,
            2130969842,
            2130970140
    };

    public static int[] styleableX3 = new int[] {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969739,
            2130969959
    };

    public static int[] styleableY3 = new int[] {
            2130969599,
            2130969600,
            2130969601,
            2130969602,
            2130969603,
            2130969604
    };

    public static int[] styleableZ3 = new int[] {
            2130968686,
            2130968689,
            2130969094,
            2130969644,
            2130969646,
            2130969696,
            2130969746,
            2130969747,
            2130969748,
            2130970162
    };

    public static int[] styleableSmallA4 = new int[] {
            2130969669,
            2130969672
    };

    public static int[] styleableSmallB4 = new int[] {
            2130968693,
            2130969027,
            2130969364,
            2130969605,
            2130969645,
            2130969850
    };

    public static int[] styleableSmallC4 = new int[] {
            2130969048,
            2130969365
    };

    public static int[] styleableSmallD4 = new int[] {
            2130970019,
            2130970020,
            2130970021
    };

    public static int[] styleableSmallE4 = new int[] {
            16843093,
            16843097,
            16843173,
            2130969494,
            2130969807
    };

    public static int[] styleableSmallF4 = new int[] {
            2130968624,
            2130968721,
            2130969117,
            2130969319,
            2130969320,
            2130969325,
            2130969326,
            2130969330,
            2130969331,
            2130969332,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969358,
            2130969557
    };

    public static int[] styleableSmallG4 = new int[] {
            2130969261,
            2130969328,
            2130969559,
            2130969680,
            2130969685,
            2130969687,
            2130969807,
            2130969815
    };

    public static int[] styleableSmallH4 = new int[] {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968764,
            2130969077,
            2130969078,
            2130969105,
            2130969117,
            2130969261,
            2130969320,
            2130969322,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969343,
            2130969345,
            2130969347,
            2130969348,
            2130969557,
            2130969807,
            2130969815,
            2130969960,
            2130969961,
            2130969962,
            2130969963,
            2130970141
    };

    public static int[] styleableP4 = new int[] {
            2130968866,
            2130970017
    };

    public static int[] styleableQ4 = new int[] {
            2130968701,
            2130969091,
            2130969092,
            2130969093,
            2130969449,
            2130969545,
            2130969554,
            2130969650,
            2130969660,
            2130969674,
            2130969776,
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130970142,
            2130970143,
            2130970144
    };

    public static int[] styleableR4 = new int[] {
            16843126,
            16843465,
            2130969677
    };

    public static int[] styleableS4 = new int[] {
            2130969944
    };

    public static int[] styleableT4 = new int[] {
            16842972,
            16843551,
            2130969407,
            2130969645,
            2130970188
    };

    public static int[] styleableU4 = new int[] {
            2130969526
    };

    public static int[] styleableW4 = new int[] {
            2130969596,
            2130970180
    };

    public static int[] styleableX4 = new int[] {
            2130969679,
            2130969686
    };

    public static int[] styleableY4 = new int[] {
            16842948,
            16842987,
            16842993,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969366,
            2130969773,
            2130969882,
            2130969933
    };

    public static int[] styleableSmallA5 = new int[] {
            2130969313
    };

    public static int[] styleableSmallC5 = new int[] {
            2130968753
    };

    public static int[] styleableSmallE5 = new int[] {
            16842804,
            16843087,
            16843088,
            2130968721,
            2130969049,
            2130969052,
            2130969117,
            2130969237,
            2130969269,
            2130969655,
            2130969957,
            2130969958,
            2130970116
    };

    public static int[] styleableSmallF5 = new int[] {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968687,
            2130968688,
            2130968703,
            2130968711,
            2130968721,
            2130968871,
            2130968952,
            2130969051,
            2130969245,
            2130969261,
            2130969269,
            2130969292,
            2130969363,
            2130969749,
            2130969750,
            2130969791,
            2130969792,
            2130969793,
            2130969964,
            2130969975,
            2130970175,
            2130970189
    };

    public static int[] styleableSmallG5 = new int[] {
            2130968982,
            2130968983,
            2130968984,
            2130968985,
            2130968986,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992
    };

    public static int[] styleableR5 = new int[] {
            2130968969,
            2130968970,
            2130968971,
            2130968972,
            2130968973,
            2130968974,
            2130968975,
            2130969807,
            2130969815,
            2130969957,
            2130969958
    };

    public static int[] styleableB5 = new int[] {
            16843039,
            16843040,
            16843840,
            2130968721,
            2130968748,
            2130968981,
            2130969807,
            2130969815
    };

    public static int[] styleableH5 = new int[] {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969259,
            2130969260,
            2130969356,
            2130969357,
            2130969597,
            2130970089,
            2130970090,
            2130970091,
            2130970096,
            2130970097,
            2130970098,
            2130970102,
            2130970103,
            2130970104,
            2130970105,
            2130970106,
            2130970110,
            2130970111,
            2130970112,
            2130970147,
            2130970148,
            2130970149,
            2130970154,
            2130970155,
            2130970156
    };

    public static int[] styleableI5 = new int[] {
            2130969879,
            2130969880,
            2130969881
    };

    public static int[] styleableJ5 = new int[] {
            16843039,
            2130968622,
            2130968690,
            2130968718,
            2130968721,
            2130968722,
            2130969117,
            2130969546,
            2130969807,
            2130969815
    };

    public static int[] styleableU5 = new int[] {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969723
    };

    public static int[] styleableV5 = new int[] {
            16842960,
            2130968960
    };

    public static int[] styleableW5 = new int[] {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * There is a single entry, so only position 0 is valid. Its value is at position 1 in
     * styleableI.
     */
    public static int[] styleableX5 = new int[] {
            16843161
    };

    public static int[] styleableY5 = new int[] {
            2130969053
    };

    public static int[] styleableZ5 = new int[] {
            16843044,
            16843045,
            16843074,
            2130969852,
            2130969913,
            2130969980,
            2130969981,
            2130969985,
            2130970099,
            2130970100,
            2130970101,
            2130970146,
            2130970158,
            2130970159
    };

    /**
     * There is one entry, 2130970176. That same value is the last entry of styleableSmallZ3 and of
     * styleableSmallM3, at positions 1 and 10 respectively.
     */
    public static int[] styleableSmallA6 = new int[] {
            2130970176
    };

    public static int[] styleableSmallB6 = new int[] {
            16842754,
            16842994,
            16843087
    };

    /**
     * There are 27 entries. Position equals value minus 2130969988 only up to position 21, which
     * holds 2130970009. After that the run skips values, so position 22 holds 2130970011 and
     * position 24 holds 2130970014.
     */
    public static int[] styleableSmallC6 = new int[] {
            2130969988,
            2130969989,
            2130969990,
            2130969991,
            2130969992,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
            2130969998,
            2130969999,
            2130970000,
            2130970001,
            2130970002,
            2130970003,
            2130970004,
            2130970005,
            2130970006,
            2130970007,
            2130970008,
            2130970009,
            2130970011,
            2130970012,
            2130970014,
            2130970015,
            2130970016
    };

    /**
     * There are 16 entries, with valid positions 0 to 15. Its last four values also end
     * styleableR, where they sit four places later.
     */
    public static int[] styleableSmallD6 = new int[] {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969224,
            2130969234,
            2130970022,
            2130970077
    };

    public static int[] styleableSmallR6 = new int[] {
            2130970072
    };

    /**
     * There are 74 entries in ascending order, with valid positions 0 to 73. The index fields
     * ending in 7 all fall in that range, with attrN7 at 73 selecting its last entry, 2130969974.
     */
    public static int[] styleableSmallT6 = new int[] {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968776,
            2130968777,
            2130968778,
            2130968779,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130969028,
            2130969029,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969147,
            2130969148,
            2130969152,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969691,
            2130969692,
            2130969693,
            2130969694,
            2130969695,
            2130969707,
            2130969708,
            2130969709,
            2130969736,
            2130969737,
            2130969738,
            2130969807,
            2130969815,
            2130969936,
            2130969937,
            2130969938,
            2130969939,
            2130969940,
            2130969941,
            2130969942,
            2130969972,
            2130969973,
            2130969974
    };

    public static int[] styleableO7 = new int[] {
            16842804,
            2130969133,
            2130969134
    };

    /**
     * There are 30 entries. It repeats the six consecutive values from 2130968963 to 2130968968 at
     * positions 5 to 10, which sit at positions 3 to 8 in styleableA.
     */
    public static int[] styleableS7 = new int[] {
            16842927,
            16843072,
            2130968788,
            2130968879,
            2130968880,
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130969468,
            2130969470,
            2130969547,
            2130969557,
            2130969653,
            2130969654,
            2130969723,
            2130969965,
            2130969967,
            2130969968,
            2130970117,
            2130970121,
            2130970122,
            2130970123,
            2130970124,
            2130970125,
            2130970126,
            2130970128,
            2130970129
    };

    public static int[] styleableT7 = new int[] {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968721,
            2130969848
    };

    public static int[] styleableU7 = new int[] {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130970160
    };

    public static int[] styleableV7 = new int[] {
            16842960,
            2130968709,
            2130968956,
            2130968957,
            2130969111,
            2130969365,
            2130969642,
            2130969696,
            2130969934,
            2130970161,
            2130970163
    };

    public static int[] styleableW7 = new int[] {
            2130968960,
            2130969762,
            2130969763,
            2130969764,
            2130969765
    };

    public static int[] styleableX7 = new int[] {
            16842752,
            16842970,
            2130969681,
            2130969684,
            2130970087
    };

    public static int[] styleableY7 = new int[] {
            16842964,
            2130968721,
            2130968722
    };

    public static int[] styleableZ7 = new int[] {
            16842948
    };

    /**
     * There are three entries, with valid positions 0 to 2. Its first value, 16842960, also
     * appears in styleableI, styleableB1, styleableV3, styleableV5 and styleableV7, at a position
     * of its own in each.
     */
    public static int[] styleableA8 = new int[] {
            16842960,
            16842994,
            16842995
    };
}
