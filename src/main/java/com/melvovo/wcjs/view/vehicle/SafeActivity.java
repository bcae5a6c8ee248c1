/*
 * Shows a screen of nine priced items held in safeModels, each with a select toggle and a result
 * value, plus four single-choice option lists inside an end-edge drawer. setupView reads a car
 * price and a JSON InsuranceModel from the intent, fills every list from BasicFreePresenter and
 * sets default options. It then overwrites the defaults with the options that match the model's
 * stored values. Tapping an option recomputes that item's fee through BasicFreePresenter.getFee,
 * and toggling an item can clear and lock the items that depend on it. When the activity is
 * destroyed, the current results are packed into a new InsuranceModel and posted on the default
 * EventBus.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BasicFreeModel;
import com.melvovo.wcjs.model.InsuranceModel;
import com.melvovo.wcjs.model.SafeModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.BasicFreePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SafeActivity extends BaseLoadingActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_safe)
    ListView lv_safe;
    @BindView(R.id.lv_select)
    ListView lv_select;
    @BindView(R.id.lv_peron)
    ListView lv_peron;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.lv_compensation)
    ListView lv_compensation;
    @BindView(R.id.lv_injured)
    ListView lv_injured;


    /**
     * Filled once in setupView; the code addresses entries by fixed index 0 to 8 throughout, so
     * the presenter's list must have at least nine entries in that order.
     */
    private List<SafeModel> safeModels = new ArrayList<>();
    private SafeAdapter adapter;

    /**
     * Defaults to 0 when the "price" extra is absent; it drives every getFee call, glass option
     * matching and the price band in setupView.
     */
    private int carPrice;
    /**
     * Parsed from the "insurance" extra and read unconditionally in setupView, so that extra must
     * hold a JSON InsuranceModel.
     */
    private InsuranceModel insuranceModel;
    /**
     * Snapshot of each item's result, keyed by its safeModels index, taken once in setupView;
     * SafeAdapter restores an item's result from here when the item is switched back on.
     */
    private Map<Integer, String> maps = new HashMap<>();
    /**
     * Options for item 0; like the three lists below it, one entry at a time carries the select
     * flag, which shows as the check mark in its DisplacementAdapter.
     */
    private List<BasicFreeModel> compensationList = new ArrayList<>();
    private List<BasicFreeModel> selectList = new ArrayList<>();
    private List<BasicFreeModel> personsList = new ArrayList<>();
    private List<BasicFreeModel> injuredList = new ArrayList<>();
    /**
     * Each DisplacementAdapter holds the same list object as its field, so flag changes made by
     * click handlers appear after notifyDataSetChanged.
     */
    private DisplacementAdapter compensationAdapter;
    private DisplacementAdapter selectAdapter;
    private DisplacementAdapter personAdapter;
    private DisplacementAdapter injuredAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void setupView() {
        // setupView runs the steps below in order: fill lists, attach adapters, register
        // listeners, apply defaults, snapshot results, then match options to the stored model.
        carPrice = getIntent().getIntExtra("price", 0);
        insuranceModel = new Gson().fromJson(getIntent().getStringExtra("insurance"), InsuranceModel.class);

        // safeModels must be filled before any listener or default below indexes it.
        safeModels.addAll(BasicFreePresenter.getSafeDatas());
        adapter = new SafeAdapter();
        lv_safe.setAdapter(adapter);

        compensationList.addAll(BasicFreePresenter.getCompensation());
        compensationAdapter = new DisplacementAdapter(compensationList);
        selectList.addAll(BasicFreePresenter.getSelect());
        selectAdapter = new DisplacementAdapter(selectList);
        personsList.addAll(BasicFreePresenter.getPersons());
        personAdapter = new DisplacementAdapter(personsList);
        injuredList.addAll(BasicFreePresenter.getInjured());
        injuredAdapter = new DisplacementAdapter(injuredList);

        lv_compensation.setAdapter(compensationAdapter);
        lv_select.setAdapter(selectAdapter);
        lv_peron.setAdapter(personAdapter);
        lv_injured.setAdapter(injuredAdapter);

        // Only the four titles listed open the drawer; a tap on any other item does nothing here.
        lv_safe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (safeModels.get(position).getTitle()) {
                    // 第三者
                    case "第三者责任险":
                        openDrawable();
                        // The four flags map in order to the compensation, select, person and
                        // injured lists, so exactly one list is visible in the drawer.
                        setListDataVisiable(true, false, false, false);
                        break;
                    case "玻璃单独破碎险":
                        openDrawable();
                        setListDataVisiable(false, true, false, false);
                        break;
                    case "车上人员责任险":
                        openDrawable();
                        setListDataVisiable(false, false, true, false);
                        break;
                    case "车身划痕险":
                        openDrawable();
                        setListDataVisiable(false, false, false, true);
                        break;
                }
            }
        });

        // Choosing a compensation option updates item 0 and also items 5 and 6, because their fees
        // also take the compensation index.
        lv_compensation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Single choice: the tapped row is flagged and every other row cleared.
                for (int i = 0; i < compensationList.size(); i++) {
                    if (position == i) {
                        compensationList.get(position).setSelect(true);
                    } else {
                        compensationList.get(i).setSelect(false);
                    }
                }
                // 商业险 第三者
                safeModels.get(0).setContent(compensationList.get(position).getTitle());
                if (safeModels.get(0).isSelect()) {
                    // The fee is recomputed only while item 0 is on; the int cast truncates, so a
                    // fee of 1234.9 shows as "1234". The option index goes in the first index
                    // slot, with the other three slots 0.
                    safeModels.get(0).setResult(String.valueOf((int) BasicFreePresenter.getFee("disanzhe", carPrice, position, 0, 0, 0)));
                }

                // 不计免赔
                if (safeModels.get(5).isSelect() && !safeModels.get(5).isEnable()) {
                    safeModels.get(5).setResult(String.valueOf((int) BasicFreePresenter.getFee("buji", carPrice, position, 0, 0, 0)));
                }
                // 无过赔偿
                if (safeModels.get(6).isSelect() && !safeModels.get(6).isEnable()) {
                    safeModels.get(6).setResult(String.valueOf((int) BasicFreePresenter.getFee("wuguo", carPrice, position, 0, 0, 0)));
                }

                // Both adapters must refresh: one for the check mark, one for the item's new
                // content and result.
                compensationAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();
            }
        });
        lv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int i = 0; i < selectList.size(); i++) {
                    if (position == i) {
                        selectList.get(position).setSelect(true);
                    } else {
                        selectList.get(i).setSelect(false);
                    }
                }
                // The content title is read from a fresh getSelect() list at the same index, not
                // from selectList.
                safeModels.get(3).setContent(BasicFreePresenter.getSelect().get(position).getTitle());
                if (safeModels.get(3).isSelect()) {
                    // The glass key takes the option index in the second index slot.
                    safeModels.get(3).setResult(String.valueOf((int) BasicFreePresenter.getFee("boli", carPrice, 0, position, 0, 0)));
                }

                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();

                selectAdapter.notifyDataSetChanged();
            }
        });
        lv_peron.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < personsList.size(); i++) {
                    if (position == i) {
                        personsList.get(position).setSelect(true);
                    } else {
                        personsList.get(i).setSelect(false);
                    }
                }
                safeModels.get(7).setContent(BasicFreePresenter.getPersons().get(position).getTitle());
                if (safeModels.get(7).isSelect()) {
                    // The "cheshang" key takes the option index in the third slot.
                    safeModels.get(7).setResult(String.valueOf((int) BasicFreePresenter.getFee("cheshang", carPrice, 0, 0, position, 0)));
                }

                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();

                personAdapter.notifyDataSetChanged();


            }
        });


        lv_injured.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < injuredList.size(); i++) {
                    if (position == i) {
                        injuredList.get(position).setSelect(true);
                    } else {
                        injuredList.get(i).setSelect(false);
                    }
                }
                safeModels.get(8).setContent(BasicFreePresenter.getInjured().get(position).getTitle());
                if (safeModels.get(8).isSelect()) {
                    // The "cheshen" key takes the option index in the fourth slot.
                    safeModels.get(8).setResult(String.valueOf((int) BasicFreePresenter.getFee("cheshen", carPrice, 0, 0, 0, position)));
                }

                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();

                injuredAdapter.notifyDataSetChanged();
            }
        });

        // Defaults: option 1 for items 0, 3 and 8, and option 0 for item 7, with results taken
        // from insuranceModel. The matching loops further down may replace these choices.
        safeModels.get(0).setContent(BasicFreePresenter.getCompensation().get(1).getTitle());
        // Item 0's result comes from the stored model, not from getFee, so the first screen shows
        // the passed-in amounts.
        safeModels.get(0).setResult(String.valueOf(insuranceModel.getDisanzhe()));
        compensationList.get(1).setSelect(true);

        // 车损
        int cheshiSun = (int) Math.round(carPrice * 0.010880 + 459);
        safeModels.get(1).setResult(String.valueOf(insuranceModel.getCheliang()));
        int quanChe = (int) Math.round(carPrice * 0.0045 + 120);
        safeModels.get(2).setResult(String.valueOf(insuranceModel.getQuanche()));
        int boLi = (int) Math.round(Double.parseDouble(BasicFreePresenter.getSelect().get(1).getValue()) * carPrice);
        safeModels.get(3).setContent(BasicFreePresenter.getSelect().get(1).getTitle());
        safeModels.get(3).setResult(String.valueOf(insuranceModel.getBoli()));
        selectList.get(1).setSelect(true);

        // 自燃
        int ziRan = (int) Math.round(carPrice * 0.0015);
        safeModels.get(4).setResult(String.valueOf(insuranceModel.getZiran()));
        // 不计免赔
        int buJi = (int) Math.round((cheshiSun + Integer.parseInt(BasicFreePresenter.getCompensation().get(1).getValue())) * 0.2);
        safeModels.get(5).setResult(String.valueOf(insuranceModel.getBuji()));
        int wuguo = (int) Math.round(Integer.parseInt(BasicFreePresenter.getCompensation().get(1).getValue()) * 0.2);
        safeModels.get(6).setResult(String.valueOf(insuranceModel.getWuguo()));
        // 车上人员责任险
        safeModels.get(7).setContent(BasicFreePresenter.getPersons().get(0).getTitle());
        safeModels.get(7).setResult(String.valueOf(insuranceModel.getCheshang()));
        personsList.get(0).setSelect(true);
        // 车身划痕险
        safeModels.get(8).setContent(BasicFreePresenter.getInjured().get(1).getTitle());
        safeModels.get(8).setResult(String.valueOf(insuranceModel.getCheshen()));
        injuredList.get(1).setSelect(true);

        // Every item starts selected, and maps captures the results as they stand now. A fee later
        // recomputed from a drawer is therefore not what gets restored after an off and on toggle.
        for (int i = 0; i < safeModels.size(); i++) {
            safeModels.get(i).setSelect(true);
            maps.put(i, safeModels.get(i).getResult());
        }

        adapter.notifyDataSetChanged();

        // Selects the compensation option whose value string equals the stored amount; for
        // example, a stored 300 matches an option whose value is "300". If none matches, every row
        // is cleared but item 0 keeps the default title set above.
        for (BasicFreeModel basicFreeModel : compensationList) {
            if (String.valueOf(insuranceModel.getDisanzhe()).equals(basicFreeModel.getValue())) {
                basicFreeModel.setSelect(true);
                safeModels.get(0).setContent(basicFreeModel.getTitle());
            } else {
                basicFreeModel.setSelect(false);
            }
        }
        compensationAdapter.notifyDataSetChanged();

        // Glass options match on value times carPrice rounded to int; for example, value "0.002"
        // with price 200000 gives 400, which must equal getBoli(). Each value must parse as a
        // double, or parseDouble throws.
        for (BasicFreeModel basicFreeModel : selectList) {
            int value = (int) Math.round(Double.parseDouble(basicFreeModel.getValue()) * carPrice);
            LogUtil.e(" value " + value + "  insuranceModel.getBoli() " + insuranceModel.getBoli());
            if (insuranceModel.getBoli() == value) {
                basicFreeModel.setSelect(true);
                safeModels.get(3).setContent(basicFreeModel.getTitle());
            } else {
                basicFreeModel.setSelect(false);
            }
        }
        selectAdapter.notifyDataSetChanged();

        // Person options match the same way as compensation, by string equality with the stored
        // amount.
        for (BasicFreeModel basicFreeModel : personsList) {
            if (String.valueOf(insuranceModel.getCheshang()).equals(basicFreeModel.getValue())) {
                basicFreeModel.setSelect(true);
                safeModels.get(7).setContent(basicFreeModel.getTitle());
            } else {
                basicFreeModel.setSelect(false);
            }
        }
        personAdapter.notifyDataSetChanged();
        // Price band picks the column of each injured option's getBounce() list. Below 300000
        // gives 0, 300000 to 500000 inclusive gives 1, above gives 2; for example, 500000 gives 1
        // and 500001 gives 2. Each bounce list therefore needs at least three entries.
        int position = 0;
        if (carPrice < 300000) {
            position = 0;
        } else if (carPrice <= 500000) {
            position = 1;
        } else {
            position = 2;
        }

        for (BasicFreeModel basicFreeModel : injuredList) {
            String value = basicFreeModel.getBounce().get(position);
            if (String.valueOf(insuranceModel.getCheshen()).equals(value)) {
                basicFreeModel.setSelect(true);
                safeModels.get(8).setContent(basicFreeModel.getTitle());
            } else {
                basicFreeModel.setSelect(false);
            }
        }
        injuredAdapter.notifyDataSetChanged();

    }

    /**
     * All four lists are set on every call, so earlier visibility never lingers; INVISIBLE keeps
     * each hidden list's layout space.
     */
    private void setListDataVisiable(boolean showCompensation, boolean showSelect, boolean showPerson, boolean showInjured) {
        lv_compensation.setVisibility(showCompensation ? View.VISIBLE : View.INVISIBLE);
        lv_select.setVisibility(showSelect ? View.VISIBLE : View.INVISIBLE);
        lv_peron.setVisibility(showPerson ? View.VISIBLE : View.INVISIBLE);
        lv_injured.setVisibility(showInjured ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Toggles the end drawer: if it is already open it closes, while the caller still switches
     * which list is visible.
     */
    private void openDrawable() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Builds the outgoing model from results by fixed index, so each result must parse as an int
     * or parseInt throws NumberFormatException. Items switched off carry "0".
     */
    @Override
    protected void onDestroy() {

        InsuranceModel model = new InsuranceModel();
        model.setDisanzhe(Integer.parseInt(safeModels.get(0).getResult()));
        model.setCheliang(Integer.parseInt(safeModels.get(1).getResult()));
        model.setQuanche(Integer.parseInt(safeModels.get(2).getResult()));
        model.setBoli(Integer.parseInt(safeModels.get(3).getResult()));
        model.setZiran(Integer.parseInt(safeModels.get(4).getResult()));

        model.setBuji(Integer.parseInt(safeModels.get(5).getResult()));
        model.setWuguo(Integer.parseInt(safeModels.get(6).getResult()));
        model.setCheshang(Integer.parseInt(safeModels.get(7).getResult()));
        model.setCheshen(Integer.parseInt(safeModels.get(8).getResult()));

        for (SafeModel safeModel : safeModels) {
            LogUtil.e("  safeModel " + safeModel.getResult());
        }

        // Posted before super.onDestroy, on the default bus, to whatever subscribes to
        // InsuranceModel.
        EventBus.getDefault().post(model);
        super.onDestroy();
    }

    /**
     * Renders safeModels; its click handling also enforces the links between items 0, 1 and their
     * dependents.
     */
    class SafeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return safeModels.size();
        }

        @Override
        public Object getItem(int position) {
            return safeModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(SafeActivity.this).inflate(R.layout.item_safe, parent, false);
                holder = new ViewHolder();
                holder.iv_img = convertView.findViewById(R.id.iv_img);
                holder.tv_title = convertView.findViewById(R.id.tv_title);
                holder.tv_content = convertView.findViewById(R.id.tv_content);
                holder.tv_result = convertView.findViewById(R.id.tv_result);
                holder.ll_next = convertView.findViewById(R.id.ll_next);
                holder.ll_select = convertView.findViewById(R.id.ll_select);
                holder.ll_safe = convertView.findViewById(R.id.ll_safe);
                holder.ll_content = convertView.findViewById(R.id.ll_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_title.setText(safeModels.get(position).getTitle());
            holder.tv_content.setText(safeModels.get(position).getContent());
            holder.tv_result.setText(safeModels.get(position).getResult());
            // Content text shows only for indexes 0, 3, 7 and 8, the items that have an option
            // drawer.
            holder.tv_content.setVisibility((position == 1 || position == 2 || position == 4 ||
                    position == 5 || position == 6) ? View.GONE :
                    View.VISIBLE);
            // A locked item is faded to 0.3 alpha and gets the ll_safe overlay; an unlocked item
            // hides the overlay but keeps its space.
            if (safeModels.get(position).isEnable()) {
                holder.ll_content.setAlpha(0.3f);
                holder.ll_safe.setOnClickListener(null);
                holder.ll_safe.setVisibility(View.VISIBLE);
            } else {
                holder.ll_content.setAlpha(1f);
                holder.ll_safe.setVisibility(View.INVISIBLE);

            }
            // A new listener is attached on each bind and captures this position and holder, so a
            // recycled row acts for the item it currently shows.
            holder.ll_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (safeModels.get(position).isSelect()) {
                        safeModels.get(position).setSelect(false);
                        holder.iv_img.setImageResource(R.drawable.safe_normal);
                        // Switching off zeroes the result. Switching item 0 off also clears and
                        // locks items 5 and 6, and switching item 1 off clears and locks items 2,
                        // 5 and 8.
                        safeModels.get(position).setResult("0");

                        if (position == 0) {
                            // 不计免赔 无过赔偿
                            safeModels.get(5).setSelect(false);
                            safeModels.get(6).setSelect(false);
                            safeModels.get(5).setResult("0");
                            safeModels.get(6).setResult("0");
                            safeModels.get(0).setResult("0");

                            safeModels.get(5).setEnable(true);
                            safeModels.get(6).setEnable(true);
                        }
                        if (position == 1) {
                            // 不计免赔 车身划痕险 全车险
                            safeModels.get(2).setSelect(false);
                            safeModels.get(5).setSelect(false);
                            safeModels.get(8).setSelect(false);
                            // 面板置零
                            safeModels.get(2).setResult("0");
                            safeModels.get(5).setResult("0");
                            safeModels.get(8).setResult("0");
                            safeModels.get(1).setResult("0");

                            safeModels.get(2).setEnable(true);
                            safeModels.get(5).setEnable(true);
                            safeModels.get(8).setEnable(true);
                        }
                    } else {
                        // Switching back on restores the result saved in maps. Dependents of item
                        // 0 or 1 are only unlocked and stay off with result "0" until tapped
                        // themselves.
                        safeModels.get(position).setSelect(true);
                        holder.iv_img.setImageResource(R.drawable.safe_select);
                        // 置回原来的数字
                        String s = maps.get(position);
                        safeModels.get(position).setResult(s);

                        if (position == 0) {
                            safeModels.get(5).setEnable(false);
                            safeModels.get(6).setEnable(false);

                        }
                        if (position == 1) {
                            safeModels.get(2).setEnable(false);
                            safeModels.get(5).setEnable(false);
                            safeModels.get(8).setEnable(false);
                        }
                    }
                    // The whole list refreshes so that changes to dependent rows appear, not just
                    // this row.
                    adapter.notifyDataSetChanged();
                }
            });
            // Sets the icon from the model on every bind, because a recycled view may still show
            // another item's state.
            holder.iv_img.setImageResource((safeModels.get(position).isSelect() ?
                    R.drawable.safe_select : R.drawable.safe_normal));

            // The arrow shows only for the same four titles that open a drawer in setupView.
            switch (safeModels.get(position).getTitle()) {
                // 第三者
                case "第三者责任险":
                    holder.ll_next.setVisibility(View.VISIBLE);
                    break;
                case "玻璃单独破碎险":
                    holder.ll_next.setVisibility(View.VISIBLE);
                    break;
                case "车上人员责任险":
                    holder.ll_next.setVisibility(View.VISIBLE);
                    break;
                case "车身划痕险":
                    holder.ll_next.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.ll_next.setVisibility(View.INVISIBLE);
                    break;

            }
            LogUtil.e(" --- " + maps.get(position));
            return convertView;
        }


        class ViewHolder {
            private ImageView iv_img;
            private TextView tv_title;
            private TextView tv_content;
            private TextView tv_result;
            private LinearLayout ll_next;
            private LinearLayout ll_select;
            private LinearLayout ll_safe;
            private LinearLayout ll_content;
        }
    }

    /**
     * Renders one option list as a name plus a check mark that shows only for rows whose select
     * flag is set.
     */
    class DisplacementAdapter extends BaseAdapter {

        List<BasicFreeModel> models;

        DisplacementAdapter(List<BasicFreeModel> models) {
            this.models = models;
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public Object getItem(int position) {
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(SafeActivity.this).inflate(R.layout.item_vehicle_category, parent, false);
                holder = new ViewHolder();
                holder.tv_category_name = (TextView) convertView.findViewById(R.id.tv_category_name);
                holder.iv_select = convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BasicFreeModel basicFreeModel = models.get(position);
            holder.tv_category_name.setText(basicFreeModel.getTitle());
            // INVISIBLE rather than GONE keeps the name aligned whether or not the row is checked.
            holder.iv_select.setVisibility((basicFreeModel.isSelect() ? View.VISIBLE : View.INVISIBLE));
            return convertView;
        }

        class ViewHolder {
            private TextView tv_category_name;
            private ImageView iv_select;
        }
    }
}
