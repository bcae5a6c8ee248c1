/*
 * Holds no state or logic; it only implements StoreDynamicContract.Presenter.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import com.melvovo.wcjs.view.vehicle.contract.StoreDynamicContract;

public class StoreDynamicPresenter  implements StoreDynamicContract.Presenter {
}
