/*
 * The action a confirmation dialog runs when its OK is pressed.
 */
package plus.atm.core;

public interface DialogCallback {

	void onConfirm();
}
