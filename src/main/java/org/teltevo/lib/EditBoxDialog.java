/*
 * Shows a full-screen, transparent dialog with an optional title, one text field and a confirm
 * button pinned to the bottom. Integer codes set its keyboard type, input category, IME action,
 * max length and initial cursor position. onCreate builds the views and maps these codes to an
 * Android input type and IME options, then after 200 ms focuses the field and raises the soft
 * keyboard. A global layout listener reports the keyboard height to EvtHelper and closes the
 * dialog once the keyboard goes away. Text leaves through EvtHelper.setEditTextDialogResult with
 * code 2 from an IME action or 1 from the button, and every close path calls closeDialog and
 * clears the static instance.
 */
package org.teltevo.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.jsxwtw.gp.R;

public class EditBoxDialog extends Dialog
{
    /**
     * Set to null next to each closeDialog call below.
     */
    public static EditBoxDialog instance = null;
    /**
     * Codes for the kb constructor argument, matched in onCreate to an Android input class; being
     * final ints with constant initialisers, they can serve as switch labels.
     */
    private final int keyboardMultiLine = 0;
    private final int keyboardEmail = 1;
    private final int keyboardSignedNumber = 2;
    private final int keyboardPhone = 3;
    private final int keyboardUri = 4;
    private final int keyboardDecimal = 5;
    private final int keyboardText = 6;
    /**
     * Codes for the ic argument; 0 and unknown values take the default branch in onCreate.
     */
    private final int inputPlain = 0;
    private final int inputPassword = 1;
    private final int inputNoSuggestions = 2;
    private final int inputCapWords = 3;
    private final int inputCapSentences = 4;
    private final int inputCapCharacters = 5;
    /**
     * Codes for the iatype argument; 0 and unknown values add IME_ACTION_NONE.
     */
    private final int actionNone = 0;
    private final int actionDone = 1;
    private final int actionSend = 2;
    private final int actionSearch = 3;
    private final int actionGo = 4;
    private final String hint;
    private final String initialText;
    private final String title;
    private final int keyboardType;
    private final int inputCategory;
    /**
     * Only bit 0 is read: when set, the dialog stays open after an IME action.
     */
    private final int keepOpenFlag;
    private final int imeActionType;
    private final int maxLength;
    /**
     * Cursor index applied after the delayed focus; out-of-range values put the cursor at the end.
     */
    private final int initialSelection;
    /**
     * Passed unchanged to EvtHelper.setEditTextDialogResult together with the entered text.
     */
    public final int callbackId;
    private TextView titleView;
    private EditText editText;
    /** 键盘是否已弹出 */
    public boolean imeVisible = false;
    private Button confirmButton;
    /**
     * Zero until getScreenHeight first measures the display; that value is reused afterwards.
     */
    private int cachedScreenHeight = 0;
    /**
     * Class bits from keyboardType and variation or flag bits from inputCategory, OR-ed together
     * into the EditText input type.
     */
    private int inputClass;
    private int inputFlags;

    /**
     * Arguments map in order: yy to callbackId, xx title, ff initial text, zz hint, kb keyboard
     * code, ic input category, kf keep-open flags, iatype IME action code, max length limit,
     * iSelect cursor position. No views are built here; onCreate creates them.
     */
    public EditBoxDialog(Context context, int yy, String xx, String ff, String zz, int kb, int ic, int kf, int iatype, int max, int iSelect)
    {
        super(context, getThemeResId());
        callbackId = yy;
        title = xx;
        initialText = ff;
        hint = zz;
        keyboardType = kb;
        inputCategory = ic;
        keepOpenFlag = kf;
        imeActionType = iatype;
        maxLength = max;
        initialSelection = iSelect;
    }

    /**
     * Static because it runs as an argument to super, before the instance exists; the
     * EditBoxNewTheme boolean resource chooses the light Material full-screen theme over the
     * translucent one.
     */
    private static int getThemeResId()
    {
        final boolean NewTheme = EvtHelper.getActivity().getResources().getBoolean(R.bool.EditBoxNewTheme);
        if (NewTheme)
            return android.R.style.Theme_Material_Light_NoActionBar_Fullscreen;
        return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    }

    public boolean isMultiLine()
    {
        return keyboardType == keyboardMultiLine;
    }

    /**
     * Needs editText's window token, so it only acts while the field is attached; closeDialog
     * calls it before dismiss.
     */
    private void hideKeyboard()
    {
        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Multiplies by screen density and rounds, e.g. 10 dp at density 2.75 gives 27.5, rounded to
     * 28 px.
     */
    private int dpToPx(float dpValue)
    {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round(dpValue * density);
    }

    /**
     * Runs after requestFocus in the delayed task, because showSoftInput expects the given view to
     * hold focus.
     */
    private void showKeyboard()
    {
        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.showSoftInput(editText, 0);
    }

    /**
     * Full display height in pixels from the default display's metrics, measured once and returned
     * from the cache on every later layout pass.
     */
    public int getScreenHeight()
    {
        if (cachedScreenHeight > 0)
            return cachedScreenHeight;

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        cachedScreenHeight = metrics.heightPixels;
        return cachedScreenHeight;
    }

    /**
     * Order matters: hideKeyboard needs editText's window token, which dismiss takes away, and a
     * keyboard height of 0 is reported only after the dialog is gone.
     */
    public void closeDialog()
    {
        EvtHelper.getActivity().hideBottomUi();
        hideKeyboard();
        dismiss();
        EvtHelper.nativeNotifyImeHeight(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Transparent window background, so only the bottom-aligned rows are drawn over whatever
        // lies beneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout Layout = new LinearLayout(getContext());
        Layout.setOrientation(LinearLayout.VERTICAL);
        // The root fills the window, and bottom gravity stacks the title and input row against its
        // lower edge.
        Layout.setGravity(Gravity.BOTTOM);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // 标题

        if (!title.isEmpty())
        {
            titleView = new TextView(getContext());
            // Half-transparent black behind the title text; both side margins are the safe-area
            // offset plus 10 dp.
            titleView.setBackgroundColor(0x80000000);
            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            titleLayoutParams.leftMargin = titleLayoutParams.rightMargin = EvtHelper.safeAreaOffsetX + dpToPx(10);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            Layout.addView(titleView, titleLayoutParams);
        }

        // 输入框区域
        LinearLayout horizontalLayout = new LinearLayout(getContext());
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLayout.setGravity(Gravity.RIGHT);
        LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // In multi-line mode the input row takes the weight and grows into the space above,
        // instead of wrapping its content.
        if (isMultiLine())
            horizontalParams.weight = 1.0f;

        // 根据侧边内边距所在的一侧，保留左/右侧边距
        int leftPad = 0;
        int rightPad = 0;
        // The horizontal safe-area offset goes on one side of the input row only: the right when
        // getNativeOrientation is non-zero, otherwise the left.
        if (EvtHelper.safeAreaOffsetX > 0)
        {
            if (EvtHelper.getActivity().getNativeOrientation() != 0)
                rightPad = EvtHelper.safeAreaOffsetX;
            else
                leftPad = EvtHelper.safeAreaOffsetX;
        }

        editText = new EditText(getContext());
        LinearLayout.LayoutParams parms2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the field all row width the button leaves over.
        parms2.weight = 1.0f;

        parms2.leftMargin = leftPad + dpToPx(10);
        parms2.rightMargin = dpToPx(6);

        editText.setHint(hint);

        // Reads the same resource as getThemeResId, so the white field background appears only
        // with the Material theme.
        Boolean IsNewTheme = EvtHelper.getActivity().getResources().getBoolean(R.bool.EditBoxNewTheme);
        if (IsNewTheme)
            editText.setBackgroundColor(Color.WHITE);

        horizontalLayout.addView(editText, parms2);

        // 确定/完成键
        confirmButton = new Button(getContext());
        confirmButton.setText(R.string.CompleteText);
        LinearLayout.LayoutParams parms3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        parms3.leftMargin = 0;
        parms3.rightMargin = dpToPx(10) + rightPad;

        horizontalLayout.addView(confirmButton, parms3);

        Layout.addView(horizontalLayout, horizontalParams);
        setContentView(Layout, layoutParams);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 设置 title 的文本,要么非空,要么直接不存在.
        if (titleView != null)
            titleView.setText(title);
        // 设置 输入框的文本
        editText.setText(initialText);

        // 不使用全屏输入界面
        int oldFlags = editText.getImeOptions();
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from covering the dialog with its own
        // full-screen editor, e.g. in landscape.
        int newFlags = oldFlags | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        editText.setImeOptions(newFlags);

        // Re-read so the IME action switch below ORs its action onto options that already carry
        // the no-extract flag.
        oldFlags = editText.getImeOptions();

        // 设置键盘类型
        switch (keyboardType)
        {
            // An unknown keyboardType matches no case and leaves inputClass at its default 0, so
            // the input type then comes from inputFlags alone.
            case keyboardMultiLine:
                inputClass = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            case keyboardEmail:
                inputClass = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case keyboardSignedNumber:
                inputClass = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_SIGNED;
                break;
            case keyboardPhone:
                inputClass = EditorInfo.TYPE_CLASS_PHONE;
                break;
            case keyboardUri:
                inputClass = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_URI;
                break;
            case keyboardDecimal:
                inputClass = EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_NUMBER_FLAG_SIGNED | EditorInfo.TYPE_CLASS_NUMBER;
                break;
            case keyboardText:
                inputClass = EditorInfo.TYPE_CLASS_TEXT;
                break;
        }

        // 限制输入内容。
        switch (inputCategory)
        {
            // Category 0 and unknown values fall to plain TYPE_CLASS_TEXT, or to no flags for a
            // number keyboard. The result is OR-ed with inputClass to form one input type.
            case inputPassword:
                inputFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case inputNoSuggestions:
                inputFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            case inputCapWords:
                inputFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case inputCapSentences:
                inputFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            case inputCapCharacters:
                inputFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            default:
                // Example: keyboardSignedNumber with category 0 gives class bits
                // TYPE_CLASS_NUMBER, so nothing is added; keyboardEmail with category 0 adds
                // TYPE_CLASS_TEXT, which it already holds.
                inputFlags = (inputClass & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER ? 0 : InputType.TYPE_CLASS_TEXT;
                break;
        }

        editText.setInputType(inputClass | inputFlags);

        // Every branch ORs its action onto oldFlags, which keeps the no-extract flag, and writes
        // the result back.
        switch (imeActionType)
        {
            case actionDone:
                newFlags = oldFlags | EditorInfo.IME_ACTION_DONE;
                editText.setImeOptions(newFlags);
                break;
            case actionSend:
                newFlags = oldFlags | EditorInfo.IME_ACTION_SEND;
                editText.setImeOptions(newFlags);
                break;
            case actionSearch:
                newFlags = oldFlags | EditorInfo.IME_ACTION_SEARCH;
                editText.setImeOptions(newFlags);
                break;
            case actionGo:
                newFlags = oldFlags | EditorInfo.IME_ACTION_GO;
                editText.setImeOptions(newFlags);
                break;
            default:
                newFlags = oldFlags | EditorInfo.IME_ACTION_NONE;
                editText.setImeOptions(newFlags);
                break;
        }

        // 最大长度
        if (maxLength > 0)
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength),
            });

        editText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        int screenHeight = getScreenHeight();
                        Rect rect = new Rect();
                        //获取View可见区域的bottom
                        editText.getWindowVisibleDisplayFrame(rect);
                        // Example: screen 2400, visible frame bottom 1400, field height 100 gives
                        // 2400 - 1300 = 1100, at or above 2400 / 3 = 800, so the keyboard counts
                        // as open and 1100 is reported; with the keyboard down, a frame bottom of
                        // 2400 gives 100, below 800.
                        int keyboardHeight = screenHeight - (rect.bottom - editText.getHeight());

                        if (keyboardHeight < screenHeight / 3)
                        {
                            // Closing happens only after a tall reading has set imeVisible, so
                            // layout passes before the keyboard first shows leave the dialog open;
                            // the text is not reported on this path.
                            if (imeVisible)
                            {
                                closeDialog();
                                instance = null;
                            }
                        } else
                        {
                            imeVisible = true;
                            EvtHelper.nativeNotifyImeHeight(keyboardHeight);
                        }
                    }
                }
        );

        // 延迟获取焦点、设置光标位置并弹出键盘
        EvtHelper.getHandler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                editText.requestFocus();
                // Uses initialSelection only when 0 <= it < text length; e.g. with a
                // three-character text, 1 places the cursor after the first character, while -1 or
                // 3 place it at the end, index 3.
                if (initialSelection >= 0 && initialSelection < editText.length())
                {
                    editText.setSelection(initialSelection);
                } else
                {
                    editText.setSelection(editText.length());
                }
                showKeyboard();
            }
        }, 200);


        // 键盘动作键的事件处理
        editText.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(android.widget.TextView textView, int actionId, android.view.KeyEvent keyEvent)
            {
                Log.i("xgame-log", "EditAction " + actionId + ", event " + keyEvent);

                boolean shouldClose = false;

                // Other ids, such as NEXT or UNSPECIFIED, return false and are not consumed here.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NONE
                        || actionId == EditorInfo.IME_ACTION_DONE)
                    shouldClose = true;

                if (shouldClose)
                {
                    // 回传文本
                    EvtHelper.setEditTextDialogResult(callbackId, editText.getText().toString(), 2);
                    // Clearing after reporting means a dialog kept open by keepOpenFlag starts
                    // empty for the next entry.
                    editText.setText("");

                    // keepOpenFlag & 1 => 键盘动作时不关闭窗口
                    if ((keepOpenFlag & 1) == 0)
                    {
                        closeDialog();
                        instance = null;
                    }
                    return true;
                }
                return false;
            }
        });

        // 确定按钮事件
        confirmButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p1)
            {
                // Text and id are read before closeDialog runs, and the result goes out with code
                // 1 only after closing, whereas the IME path reports before it closes.
                int tmpCallBackId = callbackId;
                String editString = editText.getText().toString();
                closeDialog();
                instance = null;
                EvtHelper.setEditTextDialogResult(tmpCallBackId, editString, 1);
            }
        });

        // 点击空白处关闭
        findViewById(android.R.id.content).setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p1)
            {
                // Taps that reach the content root close the dialog without reporting the text.
                closeDialog();
                instance = null;
            }
        });
    }

}
