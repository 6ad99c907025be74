/*
 * Exercises the address book against the server. One test builds two addresses through the add
 * screen and the region picker, moves the default between them, edits one and deletes both,
 * reading the list after each reply. The other test checks the add screen's field checks in the
 * order they are made. Each test registers its own mobile number. A child screen is run by
 * starting its recorded intent, and its result is handed back with receiveResult.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AddAddressActivity;
import com.renlania.swine52.aizhubao.activity.AddressActivity;
import com.renlania.swine52.aizhubao.activity.ProvinceActivity;
import com.renlania.swine52.aizhubao.activity.UpdateAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Addresses: list, add with the four-level region picker, edit, set default, delete. */
public class AddressTest extends AccountTest {

    /** Taps the row named name in the picker's current list. */
    static void pick(ProvinceActivity p, String name) {
        // Retries until a laid-out row whose tv_provinve text equals name appears, and clicks it
        // once. Children are matched in layout order, so only rows currently on screen can match.
        waitUntil(name, () -> {
            RecyclerView r = list(p.getWindow().getDecorView());
            for (int i = 0; r != null && i < r.getChildCount(); i++)
                if (name.equals(text(r.getChildAt(i), R.id.tv_provinve))) { r.getChildAt(i).performClick(); return true; }
            return false;
        });
    }

    /**
     * Presses the positive button of the latest dialog; a dialog that is not a support AlertDialog
     * makes the cast throw.
     */
    static void confirm() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addWithRegionPickerEditSetDefaultAndDelete() {
        register("13655500040");
        // The address-book intent is only recorded here; the next line starts it.
        settings().toaddress(null);
        AddressActivity book = start(AddressActivity.class, nextStarted());

        book.findViewById(R.id.add_address).performClick();
        AddAddressActivity add = start(AddAddressActivity.class, nextStarted());
        type(add, R.id.text_name, "Li Ming");
        type(add, R.id.text_phone, "13655500040");
        add.findViewById(R.id.text_address).performClick();
        Intent pickIntent = nextStarted();
        ProvinceActivity picker = start(ProvinceActivity.class, pickIntent);
        // Going back to the province tab, and later to the city tab, keeps only the names above it.
        pick(picker, "Sichuan");
        waitUntil("Sichuan's cities", () -> findText(picker.getWindow().getDecorView(), "Chengdu") != null);
        picker.findViewById(R.id.ll_provinve).performClick();
        for (String name : new String[]{"Henan", "Luoyang"}) pick(picker, name);
        waitUntil("Luoyang's counties", () -> findText(picker.getWindow().getDecorView(), "Xigong") != null);
        picker.findViewById(R.id.ll_city).performClick();
        for (String name : new String[]{"Zhengzhou", "Jinshui", "Fengchan"}) pick(picker, name);
        waitUntil("the picked region", picker::isFinishing);
        // Hands the picker's result to the add screen by hand. The field then joins the four
        // picked names with no separator, for example Henan, Zhengzhou, Jinshui and Fengchan give
        // HenanZhengzhouJinshuiFengchan.
        shadowOf(add).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("HenanZhengzhouJinshuiFengchan", text(add.getWindow().getDecorView(), R.id.text_address));
        type(add, R.id.text_address_content, "No. 8 Farm Road");
        add.findViewById(R.id.add_address).performClick();
        waitUntil("the new address", add::isFinishing);

        book.findViewById(R.id.add_address).performClick();
        AddAddressActivity second = start(AddAddressActivity.class, nextStarted());
        type(second, R.id.text_name, "Wang Fang");
        type(second, R.id.text_phone, "13655500041");
        type(second, R.id.text_address_content, "Feed mill gate");
        second.findViewById(R.id.add_address).performClick();
        // With no region the save is refused with a toast; setting the field's text directly is
        // enough to pass this check.
        assertEquals("请完善住址", toast());
        ((TextView) second.findViewById(R.id.text_address)).setText("Henan");
        second.findViewById(R.id.add_address).performClick();
        waitUntil("the second address", second::isFinishing);

        book.onRefresh();
        // Row 1 showing the second name means both saves came back, with the first address at
        // position 0.
        waitUntil("both addresses", () -> "Wang Fang".equals(rowText(book, 1, R.id.text_name)));
        // text_addess joins the region string and the street, for example
        // HenanZhengzhouJinshuiFengchan followed by No. 8 Farm Road.
        assertEquals("HenanZhengzhouJinshuiFengchanNo. 8 Farm Road", rowText(book, 0, R.id.text_addess));
        // The first address saved is the default.
        assertEquals(View.VISIBLE, row(book, 0).findViewById(R.id.image_default).getVisibility());

        row(book, 1).findViewById(R.id.default_text).performClick();
        confirm();
        // The null check covers the moment the list is rebuilt and row 1 is not yet laid out.
        waitUntil("the new default", () -> row(book, 1) != null && row(book, 1).findViewById(R.id.image_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(book, 0).findViewById(R.id.image_default).getVisibility());
        // Moving the default does not reorder the list: Li Ming stays at position 0.
        assertEquals("Li Ming", rowText(book, 0, R.id.text_name));
        row(book, 1).findViewById(R.id.textupate_address).performClick();
        // The edit screen for the new default opens with its default switch on.
        assertTrue(((CompoundButton) start(UpdateAddressActivity.class, nextStarted()).findViewById(R.id.address_switch)).isChecked());

        row(book, 0).findViewById(R.id.textupate_address).performClick();
        UpdateAddressActivity update = start(UpdateAddressActivity.class, nextStarted());
        // The edit screen shows the stored region string unchanged.
        assertEquals("HenanZhengzhouJinshuiFengchan", text(update.getWindow().getDecorView(), R.id.text_address));
        type(update, R.id.text_name, "Li Ming Jr");
        update.findViewById(R.id.add_address).performClick();
        waitUntil("the edit", update::isFinishing);
        book.onRefresh();
        waitUntil("the edited name", () -> "Li Ming Jr".equals(rowText(book, 0, R.id.text_name)));

        row(book, 0).findViewById(R.id.textdel_address).performClick();
        confirm();
        // Deleting row 0 moves Wang Fang up and leaves no row at position 1.
        waitUntil("the deletion", () -> "Wang Fang".equals(rowText(book, 0, R.id.text_name)) && row(book, 1) == null);
        row(book, 0).findViewById(R.id.textdel_address).performClick();
        confirm();
        waitUntil("the last deletion", () -> row(book, 0) == null);
    }

    @Test
    public void emptyFieldsRefusedAndServerRefusalShown() {
        register("13655500042");
        AddAddressActivity add = start(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("iscloseaddress", false));
        add.findViewById(R.id.add_address).performClick();
        assertEquals("收货人不能为空", toast());
        type(add, R.id.text_name, "Li Ming");
        add.findViewById(R.id.add_address).performClick();
        assertEquals("手机号不能为空", toast());
        type(add, R.id.text_phone, "13655500042");
        add.findViewById(R.id.add_address).performClick();
        assertEquals("请完善住址", toast());
        ((TextView) add.findViewById(R.id.text_address)).setText("Henan");
        add.findViewById(R.id.add_address).performClick();
        assertEquals("请完善住址", toast());
        assertFalse(add.isFinishing());
    }
}
