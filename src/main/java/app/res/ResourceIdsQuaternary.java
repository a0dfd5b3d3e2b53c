/*
 * Holds one mutable static int, 2132083063, equal to the hexadecimal 0x7F150177 in its name.
 */
package app.res;

public abstract class ResourceIdsQuaternary {

    public static int res7f150177 = 2132083063;
}
