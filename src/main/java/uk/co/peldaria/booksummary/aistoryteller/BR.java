/*
 * Holds binding id constants; its only one, _all, is zero.
 */
package uk.co.peldaria.booksummary.aistoryteller;

public class BR {
  public static final int _all = 0;
}
