package plus.atm.widget;

import plus.atm.core.DialogCallback;

/**
 * Asks a question; OK calls the callback, the backdrop cancels.
 */
public final class ConfirmDialog extends Popup {

	private DialogCallback callback;

	public ConfirmDialog() {
		super("Xác nhận");
		addOkButton(() -> callback.onConfirm());
	}

	public void ask(String question, DialogCallback callback) {
		this.callback = callback;
		show(question);
	}
}
