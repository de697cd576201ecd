/*
 * Stand-in backend (stubs/server): an answer that is not a success, with the backend's code and
 * message. LOGOUT also goes out as the HTTP status.
 */
package standin;

public class ApiError extends RuntimeException {
    public static final int LOGOUT = 401;
    public static final int FAIL = 500;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(FAIL, message);
    }
}
