/*
 * Computes the inverse of a multi-word number modulo p with a binary extended-Euclid loop, and
 * draws random values below p. Words are little-endian: index 0 holds the lowest 32 bits. The loop
 * keeps u and v with paired coefficients c and d, subtracts the smaller from the larger, and calls
 * shiftAndAdd to strip factors of two from the result while halving its coefficient modulo p. Each
 * coefficient carries a signed extra top word, sign for c and borrowC for d, and copyResult uses
 * it to bring the final coefficient into range.
 */
package app.crypto.math;

import java.security.SecureRandom;
import java.util.Random;

/** Functions related to inverse modulus calculations. */
public abstract class ModularInverse {

  /** Computes r = x^-1 mod p; x must not be 0. */
  public static void modInverse(int[] p, int[] x, int[] r) {
    // All arrays are read and written over p.length words, so x and r must be at least that long.
    int len = p.length;
    if (NatHelper.isZero(len, x)) {
      throw new IllegalArgumentException("'x' cannot be 0");
    }

    // The inverse of 1 is 1, so x is copied straight to r.
    if (NatHelper.isOne(len, x)) {
      System.arraycopy(x, 0, r, 0, len);
      return;
    }

    int      sign = 0;
    int[] u       = NatHelper.copy(len, x);
    int[] c       = NatHelper.create(len);

    // c starts as 1, the coefficient paired with u; every step applied to u is mirrored on c
    // modulo p.
    c[0] = 0x01;
    // strip the factors of two from an even u
    if ((1 & u[0]) == 0) {
      // Removes every factor of two from u and halves c the same number of times modulo p.
      sign = shiftAndAdd(p, u, len, c, sign);
    }

    if (NatHelper.isOne(len, u)) {
      copyResult(p, sign, c, r);
      return;
    }

    // v starts as p with coefficient d equal to 0.
    int[]   v        = NatHelper.copy(len, p);
    int[]   d        = NatHelper.create(len);
    // bitsLast counts words, not bits: the u and v comparisons and subtractions work only on words
    // below it.
    int     bitsLast = len;
    int     borrowC  = 0;
    boolean border   = false;
    // 0..bitsLast are numbers have biggest bits
    while (true) {
      // Drops top words that are zero in both u and v, so later steps touch fewer words as the
      // values shrink.
      while ((0 == u[bitsLast - 1]) && (0 == v[bitsLast - 1])) {
        bitsLast--;
      }

      // Subtracts the smaller value from the larger, and does the same to their coefficients.
      if (NatHelper.isGreaterOrEqual(bitsLast, u, v)) {
        NatHelper.subtractFrom(bitsLast, v, u);
        // c = c - d;
        int lend = NatHelper.subtractFrom(len, d, c);
        // The borrow from c - d, less d's extra word borrowC, is folded into c's extra word.
        sign += lend - borrowC;
        sign = shiftAndAdd(p, u, bitsLast, c, sign);
        // Once u reaches 1, c is the inverse.
        border = NatHelper.isOne(bitsLast, u);
        if (border) {
          copyResult(p, sign, c, r);
          return;
        }
      } else {
        NatHelper.subtractFrom(bitsLast, u, v);
        int lend = NatHelper.subtractFrom(len, c, d);
        // Mirrors the other branch for v and d, with d's extra word computed from borrowC, the new
        // borrow and sign.
        borrowC = shiftAndAdd(p, v, bitsLast, d, borrowC + (lend - sign));
        border = NatHelper.isOne(bitsLast, v);
        if (border) {
          copyResult(p, borrowC, d, r);
          return;
        }
      }
    }

  }

  /**
   * Adds p once when the extra word is negative; otherwise copies the coefficient unchanged.
   */
  private static void copyResult(int[] p, int sign, int[] c, int[] r) {
    if (sign < 0) {
      NatHelper.add(p.length, c, p, r);
    } else {
      System.arraycopy(c, 0, r, 0, p.length);
    }
  }

  /**
   * Shifts out whole zero words (32 bits each), then the remaining trailing zero bits. For
   * example, u = 12 gives tbits = 2 and leaves u = 3. c is then halved tbits times: when c is odd,
   * p (which must be odd) is first added or subtracted to make it even. sign acts as c's extra top
   * word and is returned updated.
   */
  private static int shiftAndAdd(int[] p, int[] u, int bitsLast, int[] c, int sign) {
    int len  = p.length;
    int tbits = 0;
    // u must be nonzero here, or this loop does not end.
    while (u[0] == 0) {
      NatHelper.shiftDownWord(bitsLast, u, 0);
      tbits += 32;
    }
    int nbits = countTrailingZeros(u[0]);
    if (nbits > 0) {
      NatHelper.shiftDownBits(bitsLast, u, nbits, 0);
      tbits += nbits;
    }

    for (int i = 0; i < tbits; i++) {
      if ((c[0] & 1) != 0) {
        if (sign < 0) {
          sign += NatHelper.addTo(len, p, c);
        } else {
          sign += NatHelper.subtractFrom(len, p, c);
        }
      }
      NatHelper.shiftDownBit(len, c, sign);
    }
    return sign;
  }

  /**
   * bits must be nonzero; for example, 12 gives 2.
   */
  private static int countTrailingZeros(int bits) {
    int n = 0;
    while ((bits & 1) == 0) {
      bits = bits >>> 1;
      n++;
    }
    return n;
  }

  /**
   * return a random value in 0..p-1
   */
  public static int[] randomBelow(int[] p) {
    int   len   = p.length;
    Random rand = new SecureRandom();
    int[]   t    = NatHelper.create(len);
    int   last = len - 1;
    // Smears the highest set bit of p's top word downward, so 0x00050000 becomes the mask
    // 0x0007FFFF.
    int   c    = p[last];
    c |= c >>> 1;
    c |= c >>> 2;
    c |= c >>> 4;
    c |= c >>> 8;
    c |= c >>> 16;

    do {
      for (int i = 0; i != len; i++) {
        t[i] = rand.nextInt();
      }
      // Masking keeps each candidate within p's bit length, and rejection repeats until t < p, so
      // each value from 0 to p-1 is equally likely.
      t[last] &= c;
    } while (NatHelper.isGreaterOrEqual(len, t, p));
    return t;
  }
}
