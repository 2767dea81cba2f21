/*
 * Drives MyOrder2Activity, whose tab fragments are found by the tags unpaid, paid and refund, each
 * holding a RecyclerView list. Tests place orders over the API, mark some paid on the server, and
 * check how the lists split and sort them, how a row expands, the date filter in a popup calendar,
 * and what each row button does. Cancel and refund go through confirmation dialogs, pay through a
 * payment-method dialog that starts the mobile pay screen for a result, and evaluate through
 * EvaluatedActivity. Except for the unpaid tab shown at start, the tests click a tab before
 * reading its list.
 */
package com.zenvizo.teayitea.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvizo.teayitea.PaymePayActivity;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.Shop;
import com.zenvizo.teayitea.bookmarks.DialogPaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** My orders: the three tabs, the date filter, expanding, the detail, and each order's actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {
    /**
     * JUnit runs this after each test, including one that fails, so Shop.settle always ends it.
     */
    @After
    public void settle() throws Exception {
        Shop.settle();
    }


    private static View tab(MyOrder2Activity orders, String tag) {
        // findFragmentByTag yields null for a tab not yet added, so calling this too early throws.
        return orders.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static RecyclerView list(MyOrder2Activity orders, String tag) {
        return tab(orders, tag).findViewById(R.id.recycleview);
    }

    /** Taps a day of the month the calendar shows (laid out 700 wide, so a column is 100). */
    private static void tapDay(CalendarView calendar, Calendar month, int day) {
        // Lays the calendar out at a fixed width of 700 and its own natural height, so the touch
        // coordinates below land on known cells.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // cell is the day's index in the month grid: the first day's offset from the first
        // weekday, plus day - 1. If the month starts on a Wednesday and weeks start on Sunday, day
        // 2 is cell (4 - 1 + 7) % 7 + 1 = 4.
        int cell = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7 + day - 1;
        // x centres on the column: cell 4 gives (4 + 0.5) * 100 = 450.
        float x = (cell % 7 + 0.5f) * 100;
        // y treats the measured height as seven equal rows, skips the top one and centres in the
        // week row: cell 4 is in row 0, so 1.5 sevenths down.
        float y = (cell / 7 + 1.5f) * calendar.getMeasuredHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, make one tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        Shop.waitFor(() -> true);
    }

    private static Dialog question(View button) {
        // The button must open a dialog, or an older dialog is returned instead.
        button.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsFilterExpandAndDetail() throws Exception {
        Shop.signIn("orders@mail.example", "Ord12345");
        // two has two order lines; the next order stays unpaid too, and the last two are marked
        // paid, so the unpaid and paid tabs each get two orders.
        String two = Member.order("5", new String[0], "1", "1:101", "2", "4", "2:201", "1");
        Member.order("1", new String[0], "2", "1:102", "1");
        Shop.server().markPaid(Member.order("1", new String[0], "3", "1:101", "1"));
        Shop.server().markPaid(Member.order("1", new String[0], "4", "2:202", "3"));
        MyOrder2Activity orders = Robolectric.buildActivity(MyOrder2Activity.class).setup().get();
        RecyclerView unpaid = list(orders, "unpaid");
        Shop.waitFor(() -> unpaid.getAdapter().getItemCount() == 2);
        // Newest first; only the first order shows its products until its number is tapped.
        View first = Shop.row(unpaid, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.contentLay).getVisibility());
        // Row 0 is the single-line order placed right after two, at $18.00.
        assertEquals("$18.00", Shop.text(first, R.id.totalprice));
        assertEquals(orders.getString(R.string.cancelorder), Shop.text(first, R.id.btn1));
        assertEquals(orders.getString(R.string.paynow), Shop.text(first, R.id.btn3));
        assertEquals(View.GONE, Shop.row(unpaid, 1).findViewById(R.id.contentLay).getVisibility());
        // Tapping the second row's order number expands it, showing both lines of two.
        Shop.row(unpaid, 1).findViewById(R.id.orderno).performClick();
        View second = Shop.row(unpaid, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.contentLay).getVisibility());
        assertEquals(2, ((android.view.ViewGroup) second.findViewById(R.id.goodsitemslay)).getChildCount());

        Shop.click(orders.findViewById(R.id.paid));
        RecyclerView paid = list(orders, "paid");
        Shop.waitFor(() -> paid.getAdapter().getItemCount() == 2);
        // Paid rows offer refund and evaluate.
        assertEquals(orders.getString(R.string.refund), Shop.text(Shop.row(paid, 0), R.id.btn1));
        assertEquals(orders.getString(R.string.evaluatedAll), Shop.text(Shop.row(paid, 0), R.id.btn2));
        Shop.click(orders.findViewById(R.id.refund));
        // Nothing has been refunded yet, so the refund tab shows its no-data view.
        Shop.waitFor(() -> tab(orders, "refund").findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);

        // Last month has no orders; clearing the filter brings them back.
        Shop.click(orders.findViewById(R.id.paid));
        // rightText opens the date popup; startTimeLay then pageUp moves the calendar one month
        // back, the month the taps below are computed for.
        Shop.click(orders.findViewById(R.id.rightText));
        PopupWindow window = shadowOf(orders.getApplication()).getLatestPopupWindow();
        Shop.click(window.getContentView().findViewById(R.id.startTimeLay));
        Shop.click(window.getContentView().findViewById(R.id.pageUp));
        CalendarView calendar = window.getContentView().findViewById(R.id.calendarView);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        tapDay(calendar, lastMonth, 1);
        // The second tap also closes the popup, which the isShowing check below confirms.
        tapDay(calendar, lastMonth, 2);
        Shop.waitFor(() -> paid.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, tab(orders, "paid").findViewById(R.id.nodataview).getVisibility());
        assertFalse(window.isShowing());
        Shop.click(orders.findViewById(R.id.rightText));
        // clearChoose removes the range and the paid list reloads both orders.
        Shop.click(window.getContentView().findViewById(R.id.clearChoose));
        Shop.waitFor(() -> paid.getAdapter().getItemCount() == 2);

        Shop.click(orders.findViewById(R.id.unpaid));
        // Tapping the row itself, not its number, opens the detail with that order's id; row 1 is
        // two.
        Shop.row(unpaid, 1).performClick();
        OrderDetailActivity detail = Member.next(orders, OrderDetailActivity.class);
        assertEquals(two, detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void cancelPayRefundEvaluateAndViewTheEvaluation() throws Exception {
        Shop.signIn("actions@mail.example", "Act12345");
        // Two unpaid orders (transfer, cancel) and two paid ones (refund, review); with the newest
        // first, cancel is unpaid row 0 and review is paid row 0.
        String transfer = Member.order("5", new String[0], "1", "1:101", "2");
        String cancel = Member.order("1", new String[0], "2", "1:102", "1");
        String refund = Member.order("1", new String[0], "3", "1:101", "1");
        String review = Member.order("1", new String[0], "4", "2:202", "3");
        Shop.server().markPaid(refund);
        Shop.server().markPaid(review);
        MyOrder2Activity orders = Robolectric.buildActivity(MyOrder2Activity.class).setup().get();
        RecyclerView unpaid = list(orders, "unpaid");
        Shop.waitFor(() -> unpaid.getAdapter().getItemCount() == 2);

        Dialog sure = question(Shop.row(unpaid, 0).findViewById(R.id.btn1));
        assertEquals(orders.getString(R.string.sureCancel), Shop.text(sure.getWindow().getDecorView(), R.id.text));
        Shop.click(sure.findViewById(R.id.confirmBtn));
        // Cancelling removes the order from the unpaid list, leaving transfer alone in it.
        Shop.waitFor(() -> unpaid.getAdapter().getItemCount() == 1);
        assertEquals("7", Member.status(cancel));

        // Pay through the mobile pay link: the stand-in takes no money, the order stays unpaid.
        Shop.row(unpaid, 0).findViewById(R.id.btn3).performClick();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPaymentMethod);
        RecyclerView methods = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview);
        // The dialog lists six payment methods; the last, index 5, leads to PaymePayActivity.
        assertEquals(6, methods.getAdapter().getItemCount());
        Shop.row(methods, 5).performClick();
        // The pay screen starts asynchronously, so the test waits for a started intent before
        // taking it.
        Shop.waitFor(() -> shadowOf(orders).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult payme = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(PaymePayActivity.class.getName(), payme.intent.getComponent().getClassName());
        assertEquals(124, payme.requestCode);
        // Answering RESULT_CANCELED leaves the order unpaid both on the server and in the list.
        shadowOf(orders).receiveResult(payme.intent, Activity.RESULT_CANCELED, null);
        assertEquals("0", Member.status(transfer));
        assertEquals(1, unpaid.getAdapter().getItemCount());

        Shop.click(orders.findViewById(R.id.paid));
        RecyclerView paid = list(orders, "paid");
        Shop.waitFor(() -> paid.getAdapter().getItemCount() == 2);
        // Row 1 is refund; its question shows refundConfirm in the title view rather than the text
        // view.
        Dialog ask = question(Shop.row(paid, 1).findViewById(R.id.btn1));
        assertEquals(orders.getString(R.string.refundConfirm), Shop.text(ask.getWindow().getDecorView(), R.id.title));
        Shop.click(ask.findViewById(R.id.confirmBtn));
        Shop.waitFor(() -> paid.getAdapter().getItemCount() == 1);
        assertEquals("5", Member.status(refund));
        Shop.click(orders.findViewById(R.id.refund));
        SmartRefreshLayout pull = tab(orders, "refund").findViewById(R.id.smarchrefresh);
        // Waits for the refund tab's own first load to settle before forcing a refresh, so the
        // list picks up the order just refunded.
        Shop.waitFor(() -> pull.getState() == RefreshState.None);
        pull.autoRefresh();
        RecyclerView refunds = list(orders, "refund");
        Shop.waitFor(() -> refunds.getAdapter().getItemCount() == 1);
        // Refund rows hide btn1, so a refunded order offers no further refund.
        assertEquals(View.GONE, Shop.row(refunds, 0).findViewById(R.id.btn1).getVisibility());

        // Evaluate: the paid list hears of it, and the order then offers its evaluation.
        Shop.click(orders.findViewById(R.id.paid));
        // Row 0 is review, evaluated straight from the list.
        Shop.row(paid, 0).findViewById(R.id.btn2).performClick();
        EvaluatedActivity evaluate = Member.next(orders, EvaluatedActivity.class);
        RecyclerView products = evaluate.findViewById(R.id.recycleview);
        Shop.waitFor(() -> products.getAdapter().getItemCount() == 1);
        Shop.click(evaluate.findViewById(R.id.submitBtn));
        Shop.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        Shop.waitFor(evaluate::isFinishing);
        // No result is passed back to the list page here, yet row 0 still turns into
        // view-evaluation.
        Shop.waitFor(() -> Shop.text(Shop.row(paid, 0), R.id.btn1).equals(orders.getString(R.string.viewEvaluated)));
        assertEquals(View.GONE, Shop.row(paid, 0).findViewById(R.id.btn2).getVisibility());
        Shop.row(paid, 0).findViewById(R.id.btn1).performClick();
        EvaluatedActivity view = Member.next(orders, EvaluatedActivity.class);
        assertEquals(review, view.getIntent().getStringExtra("id"));
        // With a default of true, this only passes if the list really opens the evaluation with
        // isEdit false.
        assertFalse(view.getIntent().getBooleanExtra("isEdit", true));
    }
}
