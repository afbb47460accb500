package cn.ft.model;

/**
 * Checked failure of an API call. The tasks replace the message with a localized one before they
 * publish it, so getMessage returns the last value given to setMessage.
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	private String message;

	public ApiException(String message) {
		super(message);
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
