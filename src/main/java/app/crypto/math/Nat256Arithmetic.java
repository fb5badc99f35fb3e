/*
 * Multiplies and squares 512-bit numbers, held as 16 words, into 32-word results using one
 * Karatsuba step over 256-bit halves. The high and low half products are placed directly in z,
 * their sum is folded into the middle, the product of the half differences is added or subtracted
 * there, and the carry is propagated to the top.
 */
package app.crypto.math;

public abstract class Nat256Arithmetic {

  public static void multiply(int[] x, int[] y, int[] z) {
    Nat256Ops.multiply(x, y, z);
    Nat256Ops.multiplyAt(x, 8, y, 8, z, 16);

    int c1 = Nat256Ops.addToEachOther(z, 8, z, 16);
    int lend0 = Nat256Ops.addTo(z, 0, z, 8, 0);
    c1 += Nat256Ops.addTo(z, 24, z, 16, lend0 + c1);

    int[] t0 = Nat256Ops.create();
    int[] t1 = Nat256Ops.create();

    {
      // The product of the absolute differences enters with a plus sign when the two differences
      // have opposite signs, and with a minus sign otherwise.
      boolean negative = Nat256Ops.difference(x, 8, x, 0, t0, 0) != Nat256Ops.difference(y, 8, y, 0, t1, 0);
      int[] t2 = Nat256Ops.createWide();
      Nat256Ops.multiply(t0, t1, t2);
      int cA2 = negative ? NatHelper.addToAt(16, t2, 0, z, 8) : NatHelper.subtractFromAt(16, t2, 0, z, 8);
      c1 += cA2;
    }
    // Propagates the gathered carry from word 24 up to the top of the 32-word result.
    NatHelper.addWordAt(32, c1, z, 24);
  }

  public static void square(int[] x, int[] z) {
    Nat256Ops.square(x, z);
    Nat256Ops.squareAt(x, 8, z, 16);

    int c1 = Nat256Ops.addToEachOther(z, 8, z, 16);
    int lend0 = Nat256Ops.addTo(z, 0, z, 8, 0);
    c1 += Nat256Ops.addTo(z, 24, z, 16, lend0 + c1);

    int[] t0 = Nat256Ops.create();

    {
      // A square is never negative, so the difference's sign is ignored and its square is always
      // subtracted.
      Nat256Ops.difference(x, 8, x, 0, t0, 0);
      int[] t2 = Nat256Ops.createWide();
      Nat256Ops.square(t0, t2);
      int c2 = NatHelper.subtractFromAt(16, t2, 0, z, 8);
      c1 += c2;
    }
    NatHelper.addWordAt(32, c1, z, 24);
  }

}
