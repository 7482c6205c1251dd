/*
 * Maps the app's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and only then builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout resource id, through
 * LayoutNameIds. convertBrIdToString names binding property ids through BrIdNames, and
 * collectDependencies lists the mappers of other modules. The three tables are filled in static
 * initializers and only read by the methods here.
 */
package com.valsaria.jianpan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.jianpan.databinding.ActivityLoginBindingImpl;
import com.valsaria.jianpan.databinding.ActivityMainBindingImpl;
import com.valsaria.jianpan.databinding.FragmentDiyBindingImpl;
import com.valsaria.jianpan.databinding.FragmentFileBindingImpl;
import com.valsaria.jianpan.databinding.FragmentHomeBindingImpl;
import com.valsaria.jianpan.databinding.FragmentKeyboardShowBindingImpl;
import com.valsaria.jianpan.databinding.FragmentLocalFileListBindingImpl;
import com.valsaria.jianpan.databinding.FragmentMineBindingImpl;
import com.valsaria.jianpan.databinding.FragmentSkinDetailBindingImpl;
import com.valsaria.jianpan.databinding.FragmentSkinListBindingImpl;
import com.valsaria.jianpan.databinding.FragmentSystemSettingBindingImpl;
import com.valsaria.jianpan.databinding.FragmentTypeBindingImpl;
import com.valsaria.jianpan.databinding.FragmentVipBindingImpl;
import com.valsaria.jianpan.databinding.ItemLocalFileBindingImpl;
import com.valsaria.jianpan.databinding.ItemMarqueeBindingImpl;
import com.valsaria.jianpan.databinding.ItemMySkinBindingImpl;
import com.valsaria.jianpan.databinding.ItemPriceBindingImpl;
import com.valsaria.jianpan.databinding.ItemSkinBindingImpl;
import com.valsaria.jianpan.databinding.ItemSkinHomeBindingImpl;
import com.valsaria.jianpan.databinding.ItemTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout handled here needs entries in four places: a LAYOUT_ constant, its put in the static
 * block, a case in getDataBinder that checks its tag, and an entry in LayoutNameIds. Leave out the
 * put and getDataBinder returns null. Leave out the case and the default branch returns null.
 * Leave out the name entry and getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the internal numbers 1 to 20. SparseIntArray.get
     * returns 0 for an absent key, and the numbering starts at 1, so 0 can only mean a layout that
     * is not handled here. The capacity 20 matches the number of puts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    /**
     * These numbers are the case labels in getDataBinder. The static block repeats them as
     * literals, so renumbering one here needs the same change there; for example,
     * LAYOUT_FRAGMENTHOME is 5, matching put(R.layout.fragment_home, 5).
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_FRAGMENTDIY = 3;

    private static final int LAYOUT_FRAGMENTFILE = 4;

    private static final int LAYOUT_FRAGMENTHOME = 5;

    private static final int LAYOUT_FRAGMENTKEYBOARDSHOW = 6;

    private static final int LAYOUT_FRAGMENTLOCALFILELIST = 7;

    private static final int LAYOUT_FRAGMENTMINE = 8;

    private static final int LAYOUT_FRAGMENTSKINDETAIL = 9;

    private static final int LAYOUT_FRAGMENTSKINLIST = 10;

    private static final int LAYOUT_FRAGMENTSYSTEMSETTING = 11;

    private static final int LAYOUT_FRAGMENTTYPE = 12;

    private static final int LAYOUT_FRAGMENTVIP = 13;

    private static final int LAYOUT_ITEMLOCALFILE = 14;

    private static final int LAYOUT_ITEMMARQUEE = 15;

    private static final int LAYOUT_ITEMMYSKIN = 16;

    private static final int LAYOUT_ITEMPRICE = 17;

    private static final int LAYOUT_ITEMSKIN = 18;

    private static final int LAYOUT_ITEMSKINHOME = 19;

    private static final int LAYOUT_ITEMTYPE = 20;

    static {
        // Each put pairs a layout with the number of its LAYOUT_ constant; a layout not put here
        // never reaches the switch in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard_show, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_file_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skin_detail, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skin_list, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_setting, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_file, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marquee, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_skin, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_home, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, 20);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added. A fresh list with fresh mapper
        // instances is built on every call, always in this order.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.base.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.common.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.statistics.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.topon.DataBinderMapperImpl());
        arrayList.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
        arrayList.add(new com.rainy.dialog.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // Looks up a binding property id in BrIdNames: 11 gives "title" and 0 gives "_all".
        // SparseArray.get returns null for an id with no entry, such as 14.
        return DataBinderMapperImpl.BrIdNames.brIdToName.get(brId);
    }

    /**
     * Builds the binding for a single-root layout. A layout id unknown to
     * INTERNAL_LAYOUT_ID_LOOKUP gives null without reading the view. A known id needs a non-null
     * tag equal to its "layout/<name>_0" string, or the method throws. For example,
     * R.layout.fragment_home maps to 5: a view tagged "layout/fragment_home_0" yields
     * FragmentHomeBindingImpl, while a tag of "layout/fragment_home_1" throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // layoutId is overwritten with the internal number, so from here on it is 1 to 20 or 0 and
        // no longer a resource id.
        layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (layoutId > 0) {
            // The tag is read before the switch, so a known layout with a null tag fails with
            // RuntimeException whichever case it would take.
            Object object = view.getTag();
            if (object == null)
                throw new RuntimeException("view must have a tag");
            switch (layoutId) {
                // Every value in the lookup is 1 to 20 and each has a case, so default is reached
                // only if the lookup holds a number that has no case.
                default:
                    return null;
                case LAYOUT_ITEMTYPE:
                    // equals is called on the literal, so a tag of another type, such as an
                    // Integer, fails the match and reaches the throw instead of causing a cast
                    // error.
                    if ("layout/item_type_0".equals(object))
                        return new ItemTypeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + object);
                case LAYOUT_ITEMSKINHOME:
                    if ("layout/item_skin_home_0".equals(object))
                        return new ItemSkinHomeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_skin_home is invalid. Received: " + object);
                case LAYOUT_ITEMSKIN:
                    if ("layout/item_skin_0".equals(object))
                        return new ItemSkinBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_skin is invalid. Received: " + object);
                case LAYOUT_ITEMPRICE:
                    if ("layout/item_price_0".equals(object))
                        return new ItemPriceBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + object);
                case LAYOUT_ITEMMYSKIN:
                    if ("layout/item_my_skin_0".equals(object))
                        return new ItemMySkinBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_my_skin is invalid. Received: " + object);
                case LAYOUT_ITEMMARQUEE:
                    if ("layout/item_marquee_0".equals(object))
                        return new ItemMarqueeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_marquee is invalid. Received: " + object);
                case LAYOUT_ITEMLOCALFILE:
                    if ("layout/item_local_file_0".equals(object))
                        return new ItemLocalFileBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for item_local_file is invalid. Received: " + object);
                case LAYOUT_FRAGMENTVIP:
                    if ("layout/fragment_vip_0".equals(object))
                        return new FragmentVipBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + object);
                case LAYOUT_FRAGMENTTYPE:
                    if ("layout/fragment_type_0".equals(object))
                        return new FragmentTypeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + object);
                case LAYOUT_FRAGMENTSYSTEMSETTING:
                    if ("layout/fragment_system_setting_0".equals(object))
                        return new FragmentSystemSettingBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_system_setting is invalid. Received: " + object);
                case LAYOUT_FRAGMENTSKINLIST:
                    if ("layout/fragment_skin_list_0".equals(object))
                        return new FragmentSkinListBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_skin_list is invalid. Received: " + object);
                case LAYOUT_FRAGMENTSKINDETAIL:
                    if ("layout/fragment_skin_detail_0".equals(object))
                        return new FragmentSkinDetailBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_skin_detail is invalid. Received: " + object);
                case LAYOUT_FRAGMENTMINE:
                    if ("layout/fragment_mine_0".equals(object))
                        return new FragmentMineBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + object);
                case LAYOUT_FRAGMENTLOCALFILELIST:
                    if ("layout/fragment_local_file_list_0".equals(object))
                        return new FragmentLocalFileListBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_local_file_list is invalid. Received: " + object);
                case LAYOUT_FRAGMENTKEYBOARDSHOW:
                    if ("layout/fragment_keyboard_show_0".equals(object))
                        return new FragmentKeyboardShowBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_keyboard_show is invalid. Received: " + object);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(object))
                        return new FragmentHomeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + object);
                case LAYOUT_FRAGMENTFILE:
                    if ("layout/fragment_file_0".equals(object))
                        return new FragmentFileBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + object);
                case LAYOUT_FRAGMENTDIY:
                    if ("layout/fragment_diy_0".equals(object))
                        return new FragmentDiyBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_diy is invalid. Received: " + object);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(object))
                        return new ActivityMainBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + object);
                // LAYOUT_ACTIVITYLOGIN breaks out instead of returning, so its tag check runs
                // after the switch; every other case returns or throws inside it.
                case LAYOUT_ACTIVITYLOGIN:
                    break;
            }
            if ("layout/activity_login_0".equals(object))
                return new ActivityLoginBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + object);
        }
        // Reached only for a layout id the static block never puts, such as
        // R.layout.activity_spalsh.
        return null;
    }

    /**
     * Variant for layouts with several root views. It throws only when views is non-empty, the
     * layout is known and views[0] has no tag; later views are not checked. In every other case it
     * returns null, even for known layouts, so none of the twenty layouts gets a binding through
     * this path.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
            throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value that marks "not found" in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if (tag == null)
            return 0;
        // Tags must match exactly: "layout/item_type_0" gives R.layout.item_type, while
        // "layout/item_type" or "layout/item_type_1" gives 0.
        Integer integer = DataBinderMapperImpl.LayoutNameIds.layoutNameToId.get(tag);
        return (integer != null) ? integer.intValue() : 0;
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brIdToName;

        static {
            // The array is stored in brIdToName before it is filled. The capacity of 14 equals the
            // fourteen ids, 0 to 13, put below.
            SparseArray<String> sparseArray = new SparseArray<String>(14);
            brIdToName = sparseArray;
            sparseArray.put(0, "_all");
            brIdToName.put(1, "imgRs");
            brIdToName.put(2, "loadMoreState");
            brIdToName.put(3, "onClickBack");
            brIdToName.put(4, "onClickCancel");
            brIdToName.put(5, "onClickClose");
            brIdToName.put(6, "onClickConfirm");
            brIdToName.put(7, "onClickJump");
            brIdToName.put(8, "onItemClickListener");
            brIdToName.put(9, "page");
            brIdToName.put(10, "position");
            brIdToName.put(11, "title");
            brIdToName.put(12, "url");
            brIdToName.put(13, "viewModel");
        }
    }

    public static final class LayoutNameIds {
        /**
         * Keys are the same tag strings that getDataBinder compares against, and values are the
         * R.layout ids, so this table inverts the tag check. The capacity of 20 matches its twenty
         * entries.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(20);

        static {
            layoutNameToId.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            layoutNameToId.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutNameToId.put("layout/fragment_diy_0", Integer.valueOf(R.layout.fragment_diy));
            layoutNameToId.put("layout/fragment_file_0", Integer.valueOf(R.layout.fragment_file));
            layoutNameToId.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
            layoutNameToId.put("layout/fragment_keyboard_show_0", Integer.valueOf(R.layout.fragment_keyboard_show));
            layoutNameToId.put("layout/fragment_local_file_list_0", Integer.valueOf(R.layout.fragment_local_file_list));
            layoutNameToId.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
            layoutNameToId.put("layout/fragment_skin_detail_0", Integer.valueOf(R.layout.fragment_skin_detail));
            layoutNameToId.put("layout/fragment_skin_list_0", Integer.valueOf(R.layout.fragment_skin_list));
            layoutNameToId.put("layout/fragment_system_setting_0", Integer.valueOf(R.layout.fragment_system_setting));
            layoutNameToId.put("layout/fragment_type_0", Integer.valueOf(R.layout.fragment_type));
            layoutNameToId.put("layout/fragment_vip_0", Integer.valueOf(R.layout.fragment_vip));
            layoutNameToId.put("layout/item_local_file_0", Integer.valueOf(R.layout.item_local_file));
            layoutNameToId.put("layout/item_marquee_0", Integer.valueOf(R.layout.item_marquee));
            layoutNameToId.put("layout/item_my_skin_0", Integer.valueOf(R.layout.item_my_skin));
            layoutNameToId.put("layout/item_price_0", Integer.valueOf(R.layout.item_price));
            layoutNameToId.put("layout/item_skin_0", Integer.valueOf(R.layout.item_skin));
            layoutNameToId.put("layout/item_skin_home_0", Integer.valueOf(R.layout.item_skin_home));
            layoutNameToId.put("layout/item_type_0", Integer.valueOf(R.layout.item_type));
        }
    }
}
