/*
 * Extends ReduceContract.View with three callbacks through which a presenter hands the
 * implementing view an error message, an IntroduceBean or a DealerInfoBean.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.IntroduceBean;
import com.melvovo.wcjs.view.vehicle.contract.ReduceContract;

public interface ReduceView extends ReduceContract.View {
    void onError(String error);

    void getReduceData(IntroduceBean introduceBean);

    void getDealerInfoBean(DealerInfoBean dealerInfoBean);
}
