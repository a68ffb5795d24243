/*
 * Contract for a check that reports its failure as an EnterCheckErrorHolder.
 */
package com.example.yunjj.app_business.sh_deal.entering.check;

public interface IEnteringViewCheck {
    EnterCheckErrorHolder check();
}
