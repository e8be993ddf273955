// Stand-in for Play services' ApiException carrying a status code.
package apierror;

public class ServiceApiException extends Exception {
    public final Status status;

    public ServiceApiException(int statusCode) {
        super(statusCode + ": ");
        this.status = new Status(statusCode);
    }

    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
