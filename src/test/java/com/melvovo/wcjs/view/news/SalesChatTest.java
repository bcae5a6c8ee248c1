/*
 * Robolectric tests for asking a dealer's salesperson and then chatting. Each test starts logged
 * in. openDialogWithAStyle opens dealer "4" through the DealerPageTest helpers, taps the enquiry
 * button, picks the first model and then the first style that has a CarsBean. The tests check the
 * chat that an enquiry opens, the salesperson's reply to a typed question, and the toasts that
 * refuse an enquiry.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.StylesData;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.me.InquiryChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Asking a dealer's salesperson, then chatting; the replies come with the 10 s poll. */
@RunWith(RobolectricTestRunner.class)
public class SalesChatTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    private static StoreDialogActivity openDialogWithAStyle() {
        // Dealer "4" is the store whose models and styles the tests expect to find.
        FourStoreActivity store = DealerPageTest.openDealer("4");
        StoreDialogActivity dialog = DealerPageTest.follow(store, store.findViewById(R.id.tv_enquire_one), StoreDialogActivity.class);
        ListView models = dialog.findViewById(R.id.lv_model);
        Backend.waitFor(() -> models.getAdapter() != null && models.getAdapter().getCount() > 0);
        // Picking a model is what fills the style list, so this must happen before the style list
        // is read.
        models.performItemClick(null, 0, 0);
        ListView styles = dialog.findViewById(R.id.lv_style);
        // More than one entry is awaited, since the loop below skips entries whose getCarsBean is
        // null.
        Backend.waitFor(() -> styles.getAdapter() != null && styles.getAdapter().getCount() > 1);
        // Taps the first entry that has a CarsBean; if no entry has one, nothing is picked and the
        // dialog is returned with no style.
        for (int i = 0; i < styles.getAdapter().getCount(); i++) {
            if (((StylesData) styles.getAdapter().getItem(i)).getCarsBean() != null) {
                styles.performItemClick(null, i, i);
                break;
            }
        }
        return dialog;
    }

    @Test
    public void anInquiryOpensTheChatAndTheSalespersonAnswers() {
        StoreDialogActivity dialog = openDialogWithAStyle();
        // The name field is filled in from the logged-in session's profile.
        assertEquals("车友小王", text(dialog, R.id.et_name));
        InquiryChatActivity chat = DealerPageTest.follow(dialog, dialog.findViewById(R.id.btn_enquire), InquiryChatActivity.class);
        Backend.waitFor(() -> DealerPageTest.shows(chat.getWindow().getDecorView(),
                "您好，我是广州海珠大众4S店的销售顾问陈经理，请问您想了解1.5L 手动风尚版的哪些信息？"));
        // The chosen style's label is still shown on the dialog after the chat has opened.
        assertEquals("2023款 1.5L 手动风尚版", text(dialog, R.id.tv_car));

        ((EditText) chat.findViewById(R.id.edit_text)).setText("最低什么价？");
        chat.findViewById(R.id.emotion_send).performClick();
        // the reply comes with a later poll
        Backend.waitFor(() -> {
            // Each polling step moves the main looper's clock on by one second, so the 10 s poll
            // runs after about ten steps and brings the reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Waits for both the question that was sent and the salesperson's answer to show.
            return DealerPageTest.screenShows(chat, "最低什么价？")
                    && DealerPageTest.screenShows(chat, "1.5L 手动风尚版本店现价8.59万，比指导价低1.40万，欢迎到店试驾。");
        });
    }

    @Test
    public void anInquiryWithoutAStyleOrWithABadPhoneIsRefused() {
        FourStoreActivity store = DealerPageTest.openDealer("4");
        StoreDialogActivity dialog = DealerPageTest.follow(store, store.findViewById(R.id.tv_enquire_one), StoreDialogActivity.class);
        // No style has been picked on this dialog yet, so the enquiry must be refused with the
        // choose-a-model toast.
        dialog.findViewById(R.id.btn_enquire).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        dialog = openDialogWithAStyle();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("1380000000");
        dialog.findViewById(R.id.btn_enquire).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // No chat is started by a refused enquiry.
        assertTrue(shadowOf(dialog).getNextStartedActivity() == null);
    }
}
