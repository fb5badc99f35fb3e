/*
 * Gives the app's crypto math code multi-word checks, copies, adds, subtracts, right shifts and
 * single-word adds, each over the first len words of its arrays. No state is kept between calls,
 * so the methods can be called in any order; len counts 32-bit words, not bits.
 */
package app.crypto.math;

import org.bouncycastle.math.raw.Nat;

/**
 * Multi-word unsigned arithmetic on int arrays, least-significant word first. Each method hands
 * on to BouncyCastle's Nat, which does the same work with the same parameter lists.
 */
public abstract class NatHelper {

  public static boolean isZero(int len, int[] x) {
    return Nat.isZero(len, x);
  }

  public static boolean isOne(int len, int[] x) {
    return Nat.isOne(len, x);
  }

  public static int[] copy(int len, int[] x) {
    return Nat.copy(len, x);
  }

  public static int[] create(int len) {
    return Nat.create(len);
  }

  public static boolean isGreaterOrEqual(int len, int[] x, int[] y) {
    // Compares only the first len words of x and y, from the top word down, as unsigned numbers.
    return Nat.gte(len, x, y);
  }

  /**
   * z becomes z minus x in place; the int returned is the borrow out of the top word, which the
   * caller must deal with when x may be larger than z.
   */
  public static int subtractFrom(int len, int[] x, int[] z) {
    return Nat.subFrom(len, x, z);
  }

  /**
   * z becomes z plus x in place; the carry out of the top word is returned rather than stored.
   */
  public static int addTo(int len, int[] x, int[] z) {
    return Nat.addTo(len, x, z);
  }

  public static int add(int len, int[] x, int[] y, int[] z) {
    return Nat.add(len, x, y, z);
  }

  public static int shiftDownWord(int len, int[] z, int c) {
    return Nat.shiftDownWord(len, z, c);
  }

  public static int shiftDownBits(int len, int[] z, int bits, int c) {
    return Nat.shiftDownBits(len, z, bits, c);
  }

  public static int shiftDownBit(int len, int[] z, int c) {
    return Nat.shiftDownBit(len, z, c);
  }

  public static int addToAt(int len, int[] x, int xOff, int[] z, int zOff) {
    return Nat.addTo(len, x, xOff, z, zOff);
  }

  public static int subtractFromAt(int len, int[] x, int xOff, int[] z, int zOff) {
    return Nat.subFrom(len, x, xOff, z, zOff);
  }

  /**
   * Adds the single word x into z at word zPos and carries upward no further than word len - 1;
   * the carry past that word is returned.
   */
  public static int addWordAt(int len, int x, int[] z, int zPos) {
    return Nat.addWordAt(len, x, z, zPos);
  }
}
