package app.crypto.math;

import org.bouncycastle.math.raw.Nat256;

/**
 * 8-word (256-bit) unsigned arithmetic, least-significant word first. Each method hands on to
 * BouncyCastle's Nat256, which does the same work with the same parameter lists.
 */
public abstract class Nat256Ops {

  public static void multiply(int[] x, int[] y, int[] zz) {
    Nat256.mul(x, y, zz);
  }

  public static void multiplyAt(int[] x, int xOff, int[] y, int yOff, int[] zz, int zzOff) {
    Nat256.mul(x, xOff, y, yOff, zz, zzOff);
  }

  public static int addToEachOther(int[] u, int uOff, int[] v, int vOff) {
    return Nat256.addToEachOther(u, uOff, v, vOff);
  }

  public static int addTo(int[] x, int xOff, int[] z, int zOff, int cIn) {
    return Nat256.addTo(x, xOff, z, zOff, cIn);
  }

  public static int[] create() {
    return Nat256.create();
  }

  /** 16 words, for a full product. */
  public static int[] createWide() {
    return Nat256.createExt();
  }

  /** z = |x - y|; true when x >= y. */
  public static boolean difference(int[] x, int xOff, int[] y, int yOff, int[] z, int zOff) {
    return Nat256.diff(x, xOff, y, yOff, z, zOff);
  }

  public static void square(int[] x, int[] zz) {
    Nat256.square(x, zz);
  }

  public static void squareAt(int[] x, int xOff, int[] zz, int zzOff) {
    Nat256.square(x, xOff, zz, zzOff);
  }
}
