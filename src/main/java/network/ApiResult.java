package network;

/**
 * State of one repository request: the server code (100 = success, the default when the
 * repository has already checked it).
 */
public class ApiResult {
    /**
     * Set once. 100 means success; any other value is the server's error code.
     */
    private final int code;

    public ApiResult() {
        this(100);
    }

    public ApiResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
