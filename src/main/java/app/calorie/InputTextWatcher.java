package app.calorie;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps input to one decimal digit and normalises a leading "." or "0".
 */
public final class InputTextWatcher implements TextWatcher {
    public final EditText editText;

    public InputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts extra decimals: "12.345" becomes "12.3". setText calls this watcher again, and the
        // new text passes every check.
        if (s.toString().contains(".") && ((s.length() - 1) - s.toString().indexOf(".")) > 1) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
            this.editText.setText(s);
            this.editText.setSelection(s.length());
        }


        // A lone "." becomes "0.".
        if (s.toString().trim().substring(0).equals(".")) {
            s = (CharSequence)("0" + s);
            this.editText.setText(s);
            this.editText.setSelection(2);
        }

        // A leading 0 not followed by "." is cut back to "0": "05" becomes "0".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().valueOf(s.toString().charAt(1)).equals(".")) {
            this.editText.setText(s.subSequence(0, 1));
            this.editText.setSelection(1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
