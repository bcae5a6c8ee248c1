/*
 * Drives the car-cost calculator through Robolectric in three steps: choose builds the calculator
 * and posts a chosen style over the default EventBus, calculate presses the calculate button and
 * builds the result screen from the intent it started, and fragment digs the full-payment and loan
 * pages out of that screen. The figures are checked as displayed strings, so the expected values
 * carry the screen's thousands separators and rounding. The result pages fill in asynchronously,
 * which is why calculate waits until both show a total before handing the screen back.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.RefreshCarPrice;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.vehicle.fragment.FullAmountFrgment;
import com.melvovo.wcjs.view.vehicle.fragment.LoanFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cost of a car, paid in full or by loan, by the app's own tax, fee and insurance rules. */
@RunWith(RobolectricTestRunner.class)
public class CostCalculatorTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The calculator with style 1001 chosen at this price (the brand chooser posts the choice). */
    private static CalculateActivity choose(String price) {
        // The activity is set up before the CloseModel is posted below. A plain EventBus post
        // reaches only subscribers registered at that moment, so reversing the order could lose
        // the choice.
        CalculateActivity calc = Robolectric.buildActivity(CalculateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalculateActivity.class)).setup().get();
        CloseModel chosen = new CloseModel("1001");
        // The posted name starts with a series word. The result page shows the style name without
        // that word, as fullPaymentAndThreeYearLoanOfTheStylesPrice checks.
        chosen.setCarName("朗逸 2023款 1.5L 手动风尚版");
        // The price is a string in 万: "9.99" becomes 99900.0 in the price field. An empty string
        // is what aStyleWithoutAPriceCanStillBeCalculated passes.
        chosen.setPrice(price);
        EventBus.getDefault().post(chosen);
        return calc;
    }

    /** The calculator with a style chosen, then its result screen. */
    private static CarPriceActivity calculate() {
        CalculateActivity calc = choose("9.99");
        // 9.99 × 10000 = 99900.0, shown with the double's trailing .0. The field is filled from
        // the posted choice, so this also shows the post arrived.
        assertEquals("99900.0", ((TextView) calc.findViewById(R.id.et_price)).getText().toString());
        assertEquals(View.GONE, calc.findViewById(R.id.view_loading).getVisibility());
        // The click's work may be posted to the main looper. Idling it runs that work, so the next
        // started activity is recorded before it is read.
        calc.findViewById(R.id.btn_cal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(calc).getNextStartedActivity();
        // Robolectric records started activities without launching them, so the result screen is
        // built by hand from the recorded intent.
        CarPriceActivity price = Robolectric.buildActivity(CarPriceActivity.class, next).setup().get();
        // Each page fills its own totals when its answer arrives, so the wait covers both pages.
        // Returning sooner would let a test read empty fields.
        Backend.waitFor(() -> text(fragment(price, LoanFragment.class), R.id.tv_all).length() > 0
                && text(fragment(price, FullAmountFrgment.class), R.id.tv_fee).length() > 0);
        return price;
    }

    /**
     * Returns the root view of the first attached fragment of the given type. When the screen
     * holds none, it fails the test with that type's simple name.
     */
    private static View fragment(CarPriceActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void aStyleWithoutAPriceCanStillBeCalculated() {
        // Even with an empty price, the calculator still starts the result screen and passes style
        // id 1001 as its "styleId" extra.
        CalculateActivity calc = choose("");
        calc.findViewById(R.id.btn_cal).performClick();
        assertEquals("1001", shadowOf(calc).getNextStartedActivity().getStringExtra("styleId"));
    }

    @Test
    public void fullPaymentAndThreeYearLoanOfTheStylesPrice() {
        CarPriceActivity price = calculate();
        View full = fragment(price, FullAmountFrgment.class);
        assertEquals("2023款 1.5L 手动风尚版", text(full, R.id.tv_carName));
        // The full-payment page shows the price as a whole number: 99900, not the 99900.0 of the
        // input field.
        assertEquals("99900", text(full, R.id.tv_price));
        // purchase tax 99900/1.17*10% = 8538, licence 500, vehicle tax of a 1.5L car 420, compulsory insurance 950
        assertEquals("10,408", text(full, R.id.tv_needFee));
        assertEquals("4,389", text(full, R.id.tv_safe_total));
        // 114697 = 99900 price + 10408 fees + 4389 insurance.
        assertEquals("114,697", text(full, R.id.tv_fee));
        assertEquals(View.GONE, price.findViewById(R.id.view_loading).getVisibility());
        View loan = fragment(price, LoanFragment.class);
        // 30% down with the fees and insurance, 69930 over 3 years at 5.25%
        assertEquals("44,767", text(loan, R.id.tv_downPayment));
        // The monthly payment of 69930 at 5.25%/12 = 0.4375% over 36 months works out to about
        // 2103.7, shown as 2,103.
        assertEquals("2,103", text(loan, R.id.tv_month));
        // 5778 = 2103 × 36 − 69930, so the interest is counted from the shown monthly payment.
        assertEquals("5,778", text(loan, R.id.tv_more));
        // 120475 = 114697 full-payment total + 5778 interest. The 44767 down payment above is
        // 29970 (30% of 99900) + 10408 + 4389.
        assertEquals("120,475", text(loan, R.id.tv_all));
    }

    @Test
    public void theFeesAndInsuranceScreensOfTheFullPaymentShowTheirRows() {
        CarPriceActivity price = calculate();
        View full = fragment(price, FullAmountFrgment.class);
        // Tapping the fees row starts the fee breakdown, which is built here from the recorded
        // intent, like the result screen.
        full.findViewById(R.id.ll_need_free).performClick();
        BasicFreeActivity fees = Robolectric.buildActivity(BasicFreeActivity.class,
                shadowOf(price).getNextStartedActivity()).setup().get();
        // The purchase-tax row shows 99900 / 1.17 × 10% = 8538 without separators, unlike the page
        // totals.
        assertEquals("8538", text(fees, R.id.tv_gouzhishui));
        assertEquals(View.GONE, fees.findViewById(R.id.view_loading).getVisibility());
        full.findViewById(R.id.ll_safe).performClick();
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class,
                shadowOf(price).getNextStartedActivity()).setup().get();
        // The insurance list of this style has nine rows.
        assertEquals(9, ((ListView) safe.findViewById(R.id.lv_safe)).getAdapter().getCount());
        assertEquals(View.GONE, safe.findViewById(R.id.view_loading).getVisibility());
    }

    @Test
    public void thirdPartyCoverTurnedOffStaysOutOfTheTotalWhenAnAmountIsPicked() {
        CarPriceActivity price = calculate();
        View full = fragment(price, FullAmountFrgment.class);
        full.findViewById(R.id.ll_safe).performClick();
        // The controller is kept, not just the activity, so the screen can be paused, stopped and
        // destroyed below.
        ActivityController<SafeActivity> safe = Robolectric.buildActivity(SafeActivity.class,
                shadowOf(price).getNextStartedActivity()).setup();
        ListView rows = safe.get().findViewById(R.id.lv_safe);
        // Idling lets the list create its rows, so getChildAt(0) below has a row to tap.
        shadowOf(Looper.getMainLooper()).idle();
        // third-party cover off, which also drops 不计免赔 and 无过责任险; then an amount in its drawer
        rows.getChildAt(0).findViewById(R.id.ll_select).performClick();
        ((ListView) safe.get().findViewById(R.id.lv_compensation)).performItemClick(null, 0, 0);
        // The full-payment total is read only after the insurance screen is torn down. This is the
        // step by which the test expects the covers turned off to have reached that page.
        safe.pause().stop().destroy();
        // 4389 less the three covers at the default 10万 (746 + 458 + 149)
        assertEquals("3,036", text(full, R.id.tv_safe_total));
    }

    @Test
    public void aOneYearLoanTakesTheLowerRate() {
        View loan = fragment(calculate(), LoanFragment.class);
        ListView years = loan.findViewById(R.id.lv_year);
        // Item 0 of the term list is the one-year term, as the "1" in tv_huankuan confirms.
        years.performItemClick(null, 0, 0);
        assertEquals("1", text(loan, R.id.tv_huankuan));
        // 69930 over 1 year at 4.85%
        assertEquals("5,981", text(loan, R.id.tv_month));
        // 1842 = 5981 × 12 − 69930, and 116539 = 114697 + 1842.
        assertEquals("1,842", text(loan, R.id.tv_more));
        assertEquals("116,539", text(loan, R.id.tv_all));
    }

    @Test
    public void theChosenTermStaysWhenAnotherStyleIsLoaded() {
        View loan = fragment(calculate(), LoanFragment.class);
        ListView years = loan.findViewById(R.id.lv_year);
        years.performItemClick(null, 0, 0);
        // a recommended car tapped on the page reloads it with that car's style
        EventBus.getDefault().post(new RefreshCarPrice("1002", "101"));
        // The wait on 142900 shows the page has reloaded with style 1002 before the kept term is
        // checked.
        Backend.waitFor(() -> text(loan, R.id.tv_price).equals("142900"));
        assertEquals("1", text(loan, R.id.tv_huankuan));
        String month = text(loan, R.id.tv_month);
        // Picking the same term again must leave the monthly payment unchanged. That shows the
        // reloaded figures were already worked out for one year.
        years.performItemClick(null, 0, 0);
        assertEquals(month, text(loan, R.id.tv_month));
    }
}
