package com.raldator.annual_bonus;

import static com.vr9.cv62.tvl.MainActivityTest.openCard;
import static com.vr9.cv62.tvl.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BonusCalculatorTest {

    /** Types the bonus, taps calculate and returns "tax / after tax". */
    private static String calculate(BonusCalculatorActivity calculator, String bonus) {
        ((EditText) calculator.findViewById(R.id.et_before_tax_annual_bonus)).setText(bonus);
        // Taps through the launcher helpers shared with MainActivityTest.
        tap(calculator.findViewById(R.id.tv_calculator_btn_annual_bonus));
        return ((TextView) calculator.findViewById(R.id.tv_tax_amount_result_annual_bonus)).getText() + " / "
                + ((TextView) calculator.findViewById(R.id.tv_tax_paid_income_result_annual_bonus)).getText();
    }

    @Test
    public void tabTwoBonusCardGivesTaxAndAfterTax() {
        // Reaches the module from the launcher's second tab, where the intro is expected to show
        // tvSecurity.
        Intent intent = openCard(com.vr9.cv62.tvl.R.id.tv_tab_two, com.vr9.cv62.tvl.R.id.iv_tab_one);
        AnnualBonusActivity intro = Robolectric.buildActivity(AnnualBonusActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvSecurity).getVisibility());
        tap(intro.findViewById(R.id.tv_poster_btn_annual_bonus));
        intent = shadowOf(intro).getNextStartedActivity();
        BonusCalculatorActivity calculator = Robolectric.buildActivity(BonusCalculatorActivity.class, intent).setup().get();

        // An empty field and a lone dot both count as no number.
        for (String noNumber : new String[]{"", "."}) {
            ShadowToast.reset();
            calculate(calculator, noNumber);
            assertEquals("请输入您的税前年终奖", ShadowToast.getTextOfLatestToast());
        }
        // 60000 / 12 = 5000 a month, so the 10% rate applies: 60000 × 10% − 210 = 5790, leaving
        // 54210.
        assertEquals("5790.00 / 54210.00", calculate(calculator, "60000"));

        tap(calculator.findViewById(R.id.iv_calculator_back_annual_bonus));
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void eachBracketEndsAtItsMonthlyLimit() {
        BonusCalculatorActivity calculator = Robolectric.buildActivity(BonusCalculatorActivity.class).setup().get();
        assertEquals("1080.00 / 34920.00", calculate(calculator, "36000"));
        // One yuan past the edge raises the tax by 2310.10, so the after-tax amount falls below
        // that of 36000.
        assertEquals("3390.10 / 32610.90", calculate(calculator, "36001"));
        assertEquals("14190.00 / 129810.00", calculate(calculator, "144000"));
        assertEquals("58590.00 / 241410.00", calculate(calculator, "300000"));
        assertEquals("72343.00 / 227669.00", calculate(calculator, "300012"));
        assertEquals("102340.00 / 317660.00", calculate(calculator, "420000"));
        assertEquals("121593.60 / 298418.40", calculate(calculator, "420012"));
        assertEquals("193590.00 / 466410.00", calculate(calculator, "660000"));
        assertEquals("223844.20 / 436167.80", calculate(calculator, "660012"));
        assertEquals("328840.00 / 631160.00", calculate(calculator, "960000"));
        assertEquals("416845.40 / 543166.60", calculate(calculator, "960012"));
    }
}
