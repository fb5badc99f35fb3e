/*
 * Error type for SDK initialization that builds on SqError. Its constants split codes into an
 * internal module and an HTTP module. The three factories wrap SqError's server, request and parse
 * helpers, so each result is an SqInitError.
 */
package com.cyrelia.function.init;

import com.sqnetwork.voly.VolleyError;
import com.cyrelia.common.base.SqError;
import com.cyrelia.common.constants.SqErrorCode;

public class SqInitError extends SqError {
  public static final int MODULE_INTERNAL = 1;
  public static final int MODULE_HTTP = 2;

  public static final int ERROR_SDK_FIRST_AGREEMENT = code(MODULE_INTERNAL, 10); // 用户拒绝首次同意
  public static final int ERROR_SDK_RESIGN_PRIVACY = code(MODULE_INTERNAL, 11); // 用户拒绝重签同意

  public static final int ERROR_HTTP_M = code(MODULE_HTTP, 10);
  public static final int ERROR_HTTP_S = code(MODULE_HTTP, 11);

  public SqInitError(int resultCode, String message, int originCode, String originMessage) {
    super(resultCode, message, originCode, originMessage);
  }

  public SqInitError(SqError error) {
    super(error);
  }

  public static SqInitError httpRespError(
      int resultCode,
      int errCode,
      String errMsg) {
    return new SqInitError(serverError(resultCode, errCode, errMsg));
  }

  public static SqInitError httpReqError(int resultCode, VolleyError error) {
    return new SqInitError(httpError(resultCode, error));
  }

  public static SqInitError httpParseError(int resultCode, Exception error) {
    return new SqInitError(parseError(resultCode, error));
  }

  /**
   * Folds module and local code into one number before passing it on. Example: ERROR_HTTP_S is
   * code(2, 11), which gives 2*100+11 = 211 and then SqErrorCode.code(0, 211).
   */
  private static int code(int module, int code) {
    return SqErrorCode.code(0, module * 100 + code);
  }
}
