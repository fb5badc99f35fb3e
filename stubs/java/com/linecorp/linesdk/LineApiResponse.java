// Stand-in for the LINE SDK's LineApiResponse (com.linecorp.linesdk:linesdk; LINE login cannot be
// reached here).
package com.linecorp.linesdk;

/**
 * Success here means only that no error data is set. The LINE SDK keeps a response code and checks
 * that instead.
 */
public class LineApiResponse<R> {
    private final R responseData;
    private final LineApiError errorData;

    private LineApiResponse(R responseData, LineApiError errorData) {
        this.responseData = responseData;
        this.errorData = errorData;
    }

    public static <T> LineApiResponse<T> createAsSuccess(T responseData) {
        return new LineApiResponse<>(responseData, null);
    }

    public static <T> LineApiResponse<T> createAsError(LineApiError errorData) {
        return new LineApiResponse<>(null, errorData);
    }

    public boolean isSuccess() {
        return errorData == null;
    }

    public R getResponseData() {
        return responseData;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
