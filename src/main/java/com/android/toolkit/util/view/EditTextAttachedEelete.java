/*
 * Lays out an EditText and a delete icon in one horizontal row. The icon is hidden while the field
 * is empty, appears once it has text, and clears the field when tapped. The maximum length comes
 * from the MaxCount attribute or the int constructor, and init hands it to EditTextRestrictLenth
 * when it creates the text listener.
 */
package com.android.toolkit.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.toolkit.util.DisplayTools;
import com.android.toolkit.util.view.util.EditTextRestrictLenth;
import com.zenvivex.tools.R;

/**
 * <b>附带文本删除框</b>
 */
public class EditTextAttachedEelete extends LinearLayout {
    
    /** 主编辑文本框 */
    private EditText mEditText;
    /** 属于自删除按钮: 非空仅可见 */
    private ImageView mDeleteButton;
    /*** 自定义最大文本限制 */
    private int mMaxText = 0;

    public EditTextAttachedEelete(Context context, AttributeSet attrs) {
        // Delegates with style 0, so attribute-based creation goes through the three-argument
        // constructor.
        this(context, attrs,0);
    }
    
    public EditTextAttachedEelete(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        // MaxCount falls back to 0 when the attribute or attrs is missing. It must be read before
        // init, which passes it to the text listener only once.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextAttachedEelete);
            mMaxText = typedArray.getInt(R.styleable.EditTextAttachedEelete_MaxCount, 0);
            typedArray.recycle();
        }
        init();
    }

    public EditTextAttachedEelete(Context context) {
        this(context,null);
    }

    public EditTextAttachedEelete(Context context, int maxText) {
        // mMaxText is set before init for the same reason: the listener receives the value at
        // construction, and later changes to the field would not reach it.
        super(context);
        mMaxText = maxText;
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
        final int pad = DisplayTools.getInstance(getContext()).dip2px(DisplayTools.DIP_Padding);

        mEditText = new EditText(getContext());
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setPadding(pad, pad, pad, pad);
        mEditText.setGravity(Gravity.TOP);
        mEditText.setHintTextColor(Color.GRAY);
        // Added with WRAP_CONTENT width; the weight of 1 set below lets it take whatever width the
        // icon leaves.
        addView(mEditText, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        
        mDeleteButton = new ImageView(getContext());
        mDeleteButton.setPadding(pad, pad, pad, pad); 
        mDeleteButton.setVisibility(View.GONE);
        mDeleteButton.setScaleType(ImageView.ScaleType.FIT_XY);
        mDeleteButton.setImageResource(R.drawable.ico_error);

        addView(mDeleteButton, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        // The cast holds because addView with a width and height wraps them in this layout's own
        // LayoutParams type.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mEditText.getLayoutParams();
        params.weight = 1;
        
        mDeleteButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with empty text, which hides this button
                // again.
                mEditText.setText("");
            }
        });
        
        mEditText.addTextChangedListener(new EditTextRestrictLenth(mMaxText){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows or hides the button depending on whether the new text is empty, and
                // changes visibility only when it differs from the target.
                if(TextUtils.isEmpty(s)){
                    if(mDeleteButton.getVisibility() != View.GONE){
                        mDeleteButton.setVisibility(View.GONE);
                    }
                }else
                    if(mDeleteButton.getVisibility() != View.VISIBLE){
                        mDeleteButton.setVisibility(View.VISIBLE);
                    }
            }
        });
    }
    
    public EditText getEditText() {
        return mEditText;
    }
    
    public ImageView getDeleteButton() {
        return mDeleteButton;
    }
}
