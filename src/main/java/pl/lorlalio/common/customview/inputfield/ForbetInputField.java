/*
 * Wraps an inflated layout whose root carries the hint and the error line around one EditText.
 * Text, input type, watchers and enabled state are all routed to that EditText. The constructor
 * inflates the layout, sets the normal background, applies the XML hint and input type, then
 * installs one watcher that forwards each new text to onTextChangeListener. The error look lives
 * in two places, the root's error line and the EditText's background drawable, and showError and
 * hideError switch them together.
 */
package pl.lorlalio.common.customview.inputfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.lorlalio.R;
import pl.lorlalio.databinding.ViewInputFieldBinding;

/**
 * A labelled text input with an error line under it. Written in Java so Kotlin callers can use both
 * the accessors (getText/setText, setInputType) and the property form (text, inputType).
 */
public class ForbetInputField extends FrameLayout {

  /**
   * The root holds the hint and error line; inputFieldEt receives all text, input type and enabled
   * calls.
   */
  private final ViewInputFieldBinding binding;

  /**
   * Null means changes go unreported. setOnTextChangeListener replaces this value rather than
   * adding to it.
   */
  @Nullable
  private Function1<? super String, Unit> onTextChangeListener;

  public ForbetInputField(@NonNull Context context) {
    this(context, null);
  }

  public ForbetInputField(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ForbetInputField(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ViewInputFieldBinding.inflate(LayoutInflater.from(context), this, true);
    // The normal drawable is set up front so the field starts without the error look; hideError
    // restores this same drawable.
    binding.inputFieldEt.setBackgroundResource(R.drawable.input_field_background_drawable);
    // attrs is null when the view is built in code, and then no hint or input type is applied.
    if (attrs != null) {
      applyAttributes(attrs);
    }
    // This watcher is added only once, so changing the listener never stacks watchers. Text set
    // through setText also passes through it.
    binding.inputFieldEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The field is read on every change, so a listener set after construction still receives
        // later edits.
        if (onTextChangeListener != null) {
          onTextChangeListener.invoke(s.toString());
        }
      }
    });
  }

  private void applyAttributes(@NonNull AttributeSet attrs) {
    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ForbetInputField);
    try {
      CharSequence hint = ta.getText(R.styleable.ForbetInputField_android_hint);
      if (hint != null) {
        binding.getRoot().setHint(hint);
      }
      // hasValue keeps the fallback 0 from being written as the input type when the XML has no
      // android:inputType.
      if (ta.hasValue(R.styleable.ForbetInputField_android_inputType)) {
        setInputType(ta.getInt(R.styleable.ForbetInputField_android_inputType, 0));
      }
    } finally {
      // Recycling sits in finally, so the TypedArray is released even if reading an attribute
      // throws.
      ta.recycle();
    }
  }

  /**
   * The field is flagged even when the message is empty; the message line shows only non-empty
   * text.
   */
  public void showError(@NonNull String error) {
    binding.inputFieldEt.setBackgroundResource(R.drawable.input_field_background_error_drawable);
    // Worked example: showError("") gives only the red background with no message line, while
    // showError("Required") gives the background and shows "Required".
    if (TextUtils.isEmpty(error)) {
      binding.getRoot().setError(null);
      binding.getRoot().setErrorEnabled(false);
    } else {
      binding.getRoot().setErrorEnabled(true);
      binding.getRoot().setError(error);
    }
  }

  /**
   * Clears the message and turns the error line off, undoing either branch of showError, then puts
   * the normal background back.
   */
  public void hideError() {
    binding.getRoot().setError(null);
    binding.getRoot().setErrorEnabled(false);
    binding.inputFieldEt.setBackgroundResource(R.drawable.input_field_background_drawable);
  }

  public CharSequence getText() {
    return binding.inputFieldEt.getText();
  }

  /**
   * The cursor goes to the end of the new text.
   */
  public void setText(CharSequence text) {
    binding.inputFieldEt.setText(text);
    // length() is the character count of the new text, so the selection lands after its last
    // character.
    binding.inputFieldEt.setSelection(binding.inputFieldEt.length());
  }

  public int getInputType() {
    return binding.inputFieldEt.getInputType();
  }

  /**
   * applyAttributes also calls this for the XML android:inputType, so input types from code and
   * from XML take the same path.
   */
  public void setInputType(int inputType) {
    binding.inputFieldEt.setInputType(inputType);
  }

  /**
   * Gives callers the inner EditText for calls this class does not wrap. Text changes made through
   * it still reach onTextChangeListener.
   */
  @NonNull
  public EditText getInputEditText() {
    return binding.inputFieldEt;
  }

  /**
   * Called with the whole text after every change, typed or set.
   */
  public void setOnTextChangeListener(@Nullable Function1<? super String, Unit> listener) {
    onTextChangeListener = listener;
  }

  @RequiresApi(Build.VERSION_CODES.O)
  public void setAutofillHint(@NonNull String autofillHint) {
    // setAutofillHints exists only from API 26, which the RequiresApi annotation above enforces.
    binding.inputFieldEt.setAutofillHints(autofillHint);
  }

  /**
   * Text too long for one line ends with an ellipsis.
   */
  public void setEndEllipsize() {
    binding.inputFieldEt.setSingleLine(true);
    binding.inputFieldEt.setEllipsize(TextUtils.TruncateAt.END);
  }

  /**
   * The watcher is added once, however often it is set.
   */
  public void setTextWatcher(@NonNull TextWatcher textWatcher) {
    // Removing first means repeated calls with the same watcher object leave a single copy
    // attached.
    binding.inputFieldEt.removeTextChangedListener(textWatcher);
    binding.inputFieldEt.addTextChangedListener(textWatcher);
  }

  public void removeTextWatcher(@NonNull TextWatcher textWatcher) {
    binding.inputFieldEt.removeTextChangedListener(textWatcher);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Passes the state on to the root and the EditText, so both take the disabled look and the
    // EditText stops taking input.
    super.setEnabled(enabled);
    binding.getRoot().setEnabled(enabled);
    binding.inputFieldEt.setEnabled(enabled);
  }
}
