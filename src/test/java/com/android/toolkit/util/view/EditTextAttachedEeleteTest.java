/*
 * Robolectric tests for the input field with its delete button. They check that the widget builds
 * exactly two children, the field and then the button. The button must stay gone while the text is
 * empty, appear once there is text, and clear the text when clicked. A maximum character count,
 * whether passed to the constructor or set through the MaxCount XML attribute, must cut set text
 * down and reject appended characters.
 */
package com.android.toolkit.util.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.zenvivex.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextAttachedEeleteTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void deleteButtonShowsOnlyWithTextAndClearsIt() {
		EditTextAttachedEelete view = new EditTextAttachedEelete(app);
		assertEquals(2, view.getChildCount());
		assertSame(view.getEditText(), view.getChildAt(0));
		assertSame(view.getDeleteButton(), view.getChildAt(1));
		// The field starts empty, so the button must start hidden.
		assertEquals(View.GONE, view.getDeleteButton().getVisibility());

		view.getEditText().setText("123456");
		assertEquals("123456", view.getEditText().getText().toString());
		assertEquals(View.VISIBLE, view.getDeleteButton().getVisibility());

		// A click must both empty the field and hide the button again.
		view.getDeleteButton().performClick();
		assertEquals("", view.getEditText().getText().toString());
		assertEquals(View.GONE, view.getDeleteButton().getVisibility());
	}

	@Test
	public void maxCountFromCodeOrXmlLimitsTheInput() {
		EditTextAttachedEelete fromCode = new EditTextAttachedEelete(app, 4);
		EditTextAttachedEelete fromXml = new EditTextAttachedEelete(app,
				Robolectric.buildAttributeSet().addAttribute(R.attr.MaxCount, "4").build());
		// Both instances run through the same checks, so the code path and the XML path must
		// behave the same.
		for (EditTextAttachedEelete view : new EditTextAttachedEelete[] { fromCode, fromXml }) {
			assertEquals(2, view.getChildCount());
			EditText edit = view.getEditText();
			// With a limit of four, six set characters keep only "1234", and appending "5" to a
			// full field changes nothing.
			edit.setText("123456");
			assertEquals("1234", edit.getText().toString());
			edit.append("5");
			assertEquals("1234", edit.getText().toString());
		}
	}
}
