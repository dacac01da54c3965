package pl.lorlalio.common.customview.pincodeinputlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.lorlalio.R;
import pl.lorlalio.common.utils.KeyboardUtil;
import pl.lorlalio.databinding.ViewPincodeInputBinding;

/**
 * Four-digit PIN entry: a hidden input field drives four rings, each showing a dot once its digit
 * is typed. Written in Java so Kotlin callers can use both setTitle() and the title property.
 */
public class PinCodeInputLayout extends FrameLayout {

  public static final int PIN_CODE_LENGTH = 4;

  private static final String HIDDEN_DIGIT = "\u25CF";

  private final ViewPincodeInputBinding binding;

  private final View[] pinCodeCircles;

  private final TextView[] pinCodeTvs;

  @Nullable
  private Function1<? super String, Unit> pinCodeInputChangedListener;

  @Nullable
  private Function1<? super KeyEvent, Unit> onNoInputChangeButtonPressed;

  /**
   * False while setInput restores a saved PIN, so restoring is not reported as typing.
   */
  private boolean notifyInputChanges = true;

  public PinCodeInputLayout(@NonNull Context context) {
    this(context, null);
  }

  public PinCodeInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PinCodeInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ViewPincodeInputBinding.inflate(LayoutInflater.from(context), this, true);
    pinCodeCircles = new View[]{
        binding.firstPinCodeCircle, binding.secondPinCodeCircle,
        binding.thirdPinCodeCircle, binding.fourthPinCodeCircle
    };
    pinCodeTvs = new TextView[]{
        binding.firstPinCodeTv, binding.secondPinCodeTv,
        binding.thirdPinCodeTv, binding.fourthPinCodeTv
    };
    if (attrs != null) {
      applyAttributes(attrs);
    }
    setupInput();
    updatePinCodeDigits("");
    setStateColor(R.color.steelLight);
  }

  private void applyAttributes(@NonNull AttributeSet attrs) {
    TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PinCodeInputLayout);
    try {
      String title = ta.getString(R.styleable.PinCodeInputLayout_pinCodeTitle);
      if (title != null) {
        setTitle(title);
      }
    } finally {
      ta.recycle();
    }
  }

  private void setupInput() {
    binding.inputFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    binding.inputFieldEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_CODE_LENGTH)});
    binding.inputFieldEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        onInputChanged(s.toString());
      }
    });
    binding.inputFieldEt.setOnKeyListener((view, keyCode, event) -> {
      if (event.getAction() == KeyEvent.ACTION_DOWN && !changesInput(keyCode)
          && onNoInputChangeButtonPressed != null) {
        onNoInputChangeButtonPressed.invoke(event);
      }
      // Not consumed: the input field still handles the key itself.
      return false;
    });
    // Tapping anywhere on the rings brings the keyboard back to the hidden field.
    binding.backgroundView.setOnClickListener(view -> requestInputFocus());
  }

  /**
   * Delete changes nothing on an empty field, and a digit changes nothing on a full one.
   */
  private boolean changesInput(int keyCode) {
    int length = binding.inputFieldEt.length();
    if (keyCode == KeyEvent.KEYCODE_DEL) {
      return length > 0;
    }
    if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
      return length < PIN_CODE_LENGTH;
    }
    return true;
  }

  /**
   * Any change of the input clears an error or success state; the listener may set a new one.
   */
  private void onInputChanged(@NonNull String input) {
    hideError();
    setStateColor(R.color.steelLight);
    updatePinCodeDigits(input);
    if (notifyInputChanges && pinCodeInputChangedListener != null) {
      pinCodeInputChangedListener.invoke(input);
    }
  }

  private void updatePinCodeDigits(@NonNull String input) {
    for (int i = 0; i < PIN_CODE_LENGTH; i++) {
      pinCodeTvs[i].setText(i < input.length() ? HIDDEN_DIGIT : "");
    }
  }

  private void setStateColor(@ColorRes int colorRes) {
    int color = ContextCompat.getColor(getContext(), colorRes);
    for (int i = 0; i < PIN_CODE_LENGTH; i++) {
      ViewCompat.setBackgroundTintList(pinCodeCircles[i], ColorStateList.valueOf(color));
    }
  }

  private void hideError() {
    binding.errorTv.setText("");
    binding.errorTv.setVisibility(View.GONE);
  }

  public void requestInputFocus() {
    binding.inputFieldEt.requestFocus();
    KeyboardUtil.INSTANCE.showKeyboard(binding.inputFieldEt);
  }

  /**
   * Called with the whole PIN typed so far after every typed change.
   */
  public void setPinCodeInputChangedListener(@Nullable Function1<? super String, Unit> listener) {
    pinCodeInputChangedListener = listener;
  }

  /**
   * Shows a PIN kept elsewhere (e.g. in a view model) without reporting it as a change.
   */
  public void setInput(@NonNull String input) {
    notifyInputChanges = false;
    binding.inputFieldEt.setText(input);
    binding.inputFieldEt.setSelection(binding.inputFieldEt.length());
    notifyInputChanges = true;
  }

  /**
   * Clears the typed PIN, which is reported as a change, then shows the error.
   */
  public void setError(@NonNull String error) {
    binding.inputFieldEt.setText("");
    binding.errorTv.setText(error);
    binding.errorTv.setVisibility(View.VISIBLE);
    setStateColor(R.color.red);
  }

  public void setSuccessState() {
    hideError();
    setStateColor(R.color.green);
  }

  /**
   * Called with the key event of a key press that leaves the PIN unchanged.
   */
  public void setOnNoInputChangeButtonPressed(@Nullable Function1<? super KeyEvent, Unit> listener) {
    onNoInputChangeButtonPressed = listener;
  }

  /**
   * Handles a key pressed elsewhere as if it had been typed into this field.
   */
  public void onKeyClicked(int keyCode, @NonNull KeyEvent event) {
    binding.inputFieldEt.onKeyDown(keyCode, event);
  }

  public String getTitle() {
    return binding.titleTv.getText().toString();
  }

  public void setTitle(String title) {
    binding.titleTv.setText(title);
  }
}
