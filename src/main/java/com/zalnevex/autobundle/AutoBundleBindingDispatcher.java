/*
 * Routes an object and an optional Bundle to a per-type static helper named after that object's
 * class plus the AutoBundle suffix. Each of the three methods runs one chain of instanceof checks
 * in a fixed order. The first type that matches gets its helper called, and the method returns
 * true; if no type matches, it returns false without touching the object or the bundle. The
 * two-argument bind and pack list the same nineteen types in the same order. The one-argument bind
 * lists only the two fragment types. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.zalnevex.autobundle;

import android.os.Bundle;

/**
 * Has no fields, so one instance can serve every call. Supporting a new screen means adding an
 * instanceof branch to each method that should handle it. If a type is left out of a chain, that
 * method silently returns false for it.
 */
public final class AutoBundleBindingDispatcher implements AutoBundleDispatcher {
    /**
     * Covers nineteen types. The bundle is passed to the helper unchanged, so any null check or
     * default for a missing bundle happens in the helper, not here. For example, given a
     * CutPriceActivity, the first ten checks fail, the eleventh matches,
     * CutPriceActivityAutoBundle.bind runs, and the method returns true.
     */
    @Override
    public boolean bind(Object object, Bundle bundle) {
        // Order decides the result when an object is an instance of more than one listed type. If
        // a listed class extends one tested earlier, only the earlier type's helper runs. A null
        // object fails every instanceof test and falls through to the false at the end.
        if (object instanceof com.melvovo.wcjs.view.assistant.CommunityPostDetailActivity) {
            com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle.bind((com.melvovo.wcjs.view.assistant.CommunityPostDetailActivity) object, bundle);
            // Returning right after the helper call keeps later branches from also handling the
            // same object, so each call runs at most one helper.
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.assistant.CommunityPostEditorActivity) {
            com.melvovo.wcjs.view.assistant.CommunityPostEditorActivityAutoBundle.bind((com.melvovo.wcjs.view.assistant.CommunityPostEditorActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.common.LoadUrlWebViewActivity) {
            com.melvovo.wcjs.view.common.LoadUrlWebViewActivityAutoBundle.bind((com.melvovo.wcjs.view.common.LoadUrlWebViewActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity) {
            com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivityAutoBundle.bind((com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.community.CarOwnerSpeakPreviewActivity) {
            com.melvovo.wcjs.view.community.CarOwnerSpeakPreviewActivityAutoBundle.bind((com.melvovo.wcjs.view.community.CarOwnerSpeakPreviewActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.prof100.DetailContentActivity) {
            com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle.bind((com.melvovo.wcjs.view.prof100.DetailContentActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.user.AgreementPageWebViewActivity) {
            com.melvovo.wcjs.view.user.AgreementPageWebViewActivityAutoBundle.bind((com.melvovo.wcjs.view.user.AgreementPageWebViewActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivity) {
            com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.ChoiceStyleActivity) {
            com.melvovo.wcjs.view.vehicle.ChoiceStyleActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.ChoiceStyleActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.ConfigurationActivity) {
            com.melvovo.wcjs.view.vehicle.ConfigurationActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.ConfigurationActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.CutPriceActivity) {
            com.melvovo.wcjs.view.vehicle.CutPriceActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.CutPriceActivity) object, bundle);
            return true;
        }
        // The two fragment types in this chain are the only ones that also appear in the
        // one-argument bind below. Changing how a fragment is dispatched therefore means changing
        // both methods.
        if (object instanceof com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragment) {
            com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragmentAutoBundle.bind((com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragment) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragment) {
            com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragmentAutoBundle.bind((com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragment) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.KouBeiActivity) {
            com.melvovo.wcjs.view.vehicle.KouBeiActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.KouBeiActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.NewCarActivity) {
            com.melvovo.wcjs.view.vehicle.NewCarActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.NewCarActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.New_ConditionActivity) {
            com.melvovo.wcjs.view.vehicle.New_ConditionActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.New_ConditionActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.SellCountActivity) {
            com.melvovo.wcjs.view.vehicle.SellCountActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle.SellCountActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivity) {
            com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivity) {
            com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivityAutoBundle.bind((com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivity) object, bundle);
            return true;
        }
        // Reached only when the object matched none of the nineteen types, null included. The
        // false tells the caller that no helper was run and the bundle was left unread.
        return false;
    }

    /**
     * Same first-match dispatch, but with no bundle, and only the two fragment types can match.
     * Each calls its helper's one-argument bind. Any activity listed in the other chains returns
     * false here.
     */
    @Override
    public boolean bind(Object object) {
        // This type is checked before the other fragment type. An object that is an instance of
        // both would only reach this helper.
        if (object instanceof com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragment) {
            com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragmentAutoBundle.bind((com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragment) object);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragment) {
            com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragmentAutoBundle.bind((com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragment) object);
            return true;
        }
        // Also returned for null and for every activity type. Here false only means this overload
        // has no helper for the object, even if the two-argument bind or pack does.
        return false;
    }

    /**
     * Mirrors the two-argument bind. The same nineteen types, in the same order, go to each
     * helper's static pack instead of bind, so a type that can be bound from a bundle can also be
     * packed into one. Keeping the two chains in step lets a round trip through pack and bind
     * reach the same helper class.
     */
    @Override
    public boolean pack(Object object, Bundle bundle) {
        // As in bind, the first matching instanceof wins and later branches are skipped.
        // Reordering branches changes which helper runs only for an object that matches more than
        // one listed type.
        if (object instanceof com.melvovo.wcjs.view.assistant.CommunityPostDetailActivity) {
            com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle.pack((com.melvovo.wcjs.view.assistant.CommunityPostDetailActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.assistant.CommunityPostEditorActivity) {
            com.melvovo.wcjs.view.assistant.CommunityPostEditorActivityAutoBundle.pack((com.melvovo.wcjs.view.assistant.CommunityPostEditorActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.common.LoadUrlWebViewActivity) {
            com.melvovo.wcjs.view.common.LoadUrlWebViewActivityAutoBundle.pack((com.melvovo.wcjs.view.common.LoadUrlWebViewActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity) {
            com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivityAutoBundle.pack((com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.community.CarOwnerSpeakPreviewActivity) {
            com.melvovo.wcjs.view.community.CarOwnerSpeakPreviewActivityAutoBundle.pack((com.melvovo.wcjs.view.community.CarOwnerSpeakPreviewActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.prof100.DetailContentActivity) {
            com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle.pack((com.melvovo.wcjs.view.prof100.DetailContentActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.user.AgreementPageWebViewActivity) {
            com.melvovo.wcjs.view.user.AgreementPageWebViewActivityAutoBundle.pack((com.melvovo.wcjs.view.user.AgreementPageWebViewActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivity) {
            com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.ChoiceStyleActivity) {
            com.melvovo.wcjs.view.vehicle.ChoiceStyleActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.ChoiceStyleActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.ConfigurationActivity) {
            com.melvovo.wcjs.view.vehicle.ConfigurationActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.ConfigurationActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.CutPriceActivity) {
            com.melvovo.wcjs.view.vehicle.CutPriceActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.CutPriceActivity) object, bundle);
            return true;
        }
        // The fragment types are checked between CutPriceActivity and KouBeiActivity, the same
        // position they hold in the two-argument bind chain.
        if (object instanceof com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragment) {
            com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragmentAutoBundle.pack((com.melvovo.wcjs.view.vehicle.fragment.NewsCarMonthFragment) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragment) {
            com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragmentAutoBundle.pack((com.melvovo.wcjs.view.vehicle.fragment.SelectLightConfigFragment) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.KouBeiActivity) {
            com.melvovo.wcjs.view.vehicle.KouBeiActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.KouBeiActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.NewCarActivity) {
            com.melvovo.wcjs.view.vehicle.NewCarActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.NewCarActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.New_ConditionActivity) {
            com.melvovo.wcjs.view.vehicle.New_ConditionActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.New_ConditionActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle.SellCountActivity) {
            com.melvovo.wcjs.view.vehicle.SellCountActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle.SellCountActivity) object, bundle);
            return true;
        }
        if (object instanceof com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivity) {
            com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivity) object, bundle);
            return true;
        }
        // Last branch in the chain. A type added after it is still reachable, but only if no
        // earlier type matches the object first.
        if (object instanceof com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivity) {
            com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivityAutoBundle.pack((com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivity) object, bundle);
            return true;
        }
        // No helper ran and nothing was written to the bundle. A caller that relies on this result
        // can treat false as "type not registered".
        return false;
    }
}
