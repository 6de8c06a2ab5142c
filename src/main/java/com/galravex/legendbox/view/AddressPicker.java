/*
 * Shows two linked wheels, provinces and cities, filled from address JSON that AddressStore
 * supplies and that is parsed into a province list in which each province holds its own city list.
 * The constructor inflates the binding, grabs both wheels, loads the data, wires the wheel
 * listeners and finally applies XML styling, which it skips when no provinces were loaded. Turning
 * the province wheel refills the city wheel and resets the city index, and both wheels record
 * their positions in selectedProvinceIndex and selectedCityIndex. The getters and the listener
 * callback read the province list through those two indices, so they need the list loaded.
 */
package com.galravex.legendbox.view;

import app.ui.binding.AddressPickerBinding;
import app.storage.AddressStore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.info.bean.AddressData;
import com.galravex.legendbox.main.user.info.bean.CityInfo;
import com.galravex.legendbox.main.user.info.bean.ProvinceInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.JsonUtils;

/**
 * Description：省市联动选择控件
 * 自定义属性可参考 {@link com.galravex.legendbox.view.WheelPicker WheelPicker}
 */
public class AddressPicker extends LinearLayout {

    /**
     * Generated view binding inflated into this layout; it supplies the two wheel views.
     */
    public final AddressPickerBinding binding;

    public WheelPicker<String> provincePicker;
    public WheelPicker<String> cityPicker;
    /**
     * Parsed provinces, kept in the same order their names were given to the province wheel, so a
     * wheel position is also an index here; stays null when no JSON was stored or parsing returned
     * null.
     */
    public List<ProvinceInfo> provinces;

    /**
     * Receives province and city names after either wheel settles; null means no callbacks.
     */
    public OnAddressSelectedListener addressListener;

    /**
     * Positions last reported by the wheels; both start at 0, so before any scroll the getters
     * return the first city of the first province.
     */
    public int selectedProvinceIndex = 0;
    public int selectedCityIndex = 0;

    public AddressPicker(Context context) {
        this(context, null);
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's content.
        binding = AddressPickerBinding.inflate(LayoutInflater.from(context), this, true);
        // Order matters: loadAddressData and setupListeners use the wheels bound here, and
        // applyAttributes checks provinces, so it must run after loading.
        bindViews();
        loadAddressData();
        setupListeners();
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // When created in code without XML, no attributes are read and the wheels keep their own
        // defaults.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressPicker);

        // Every attribute falls back to a default when absent: text size dp_14 and selected size
        // dp_20, both black, gradual text on, curtain and border on, cycling off.
        int itemTextSize = typedArray.getDimensionPixelSize(R.styleable.AddressPicker_itemTextSize, getResources().getDimensionPixelSize(R.dimen.dp_14));
        int itemTextColor = typedArray.getColor(R.styleable.AddressPicker_itemTextColor, Color.BLACK);
        int selectedItemTextColor = typedArray.getColor(R.styleable.AddressPicker_selectedTextColor, Color.BLACK);
        int selectedItemTextSize = typedArray.getDimensionPixelSize(R.styleable.AddressPicker_selectedTextSize, getResources().getDimensionPixelSize(R.dimen.dp_20));
        boolean textGradual = typedArray.getBoolean(R.styleable.AddressPicker_textGradual, true);
        int itemWidthSpace = typedArray.getDimensionPixelSize(R.styleable.AddressPicker_itemWidthSpace, getResources().getDimensionPixelOffset(R.dimen.dp_32));
        int itemHeightSpace = typedArray.getDimensionPixelSize(R.styleable.AddressPicker_itemHeightSpace, getResources().getDimensionPixelOffset(R.dimen.dp_12));
        boolean showCurtain = typedArray.getBoolean(R.styleable.AddressPicker_wheelCurtain, true);
        int curtainColor = typedArray.getColor(R.styleable.AddressPicker_wheelCurtainColor, Color.WHITE);
        boolean showCurtainBorder = typedArray.getBoolean(R.styleable.AddressPicker_wheelCurtainBorder, true);
        int curtainBorderColor = typedArray.getColor(R.styleable.AddressPicker_wheelCurtainBorderColor, getResources().getColor(R.color.color_EEEEEE));
        boolean zoomInSelectedItem = typedArray.getBoolean(R.styleable.AddressPicker_zoomInSelectedItem, true);
        int halfVisibleItemCount = typedArray.getInteger(R.styleable.AddressPicker_halfVisibleItemCount, 2);
        boolean isCyclic = typedArray.getBoolean(R.styleable.AddressPicker_wheelCyclic, false);
        // All values are read before recycling, since a TypedArray must not be used after recycle.
        typedArray.recycle();

        // Styling is dropped when the data failed to load, so empty wheels keep their own
        // defaults.
        if (provinces == null || provinces.size() == 0) return;

        setTextSize(itemTextSize);
        setTextColor(itemTextColor);
        setTextGradual(textGradual);
        this.setCyclic(isCyclic);
        this.setHalfVisibleItemCount(halfVisibleItemCount);
        this.setSelectedItemTextColor(selectedItemTextColor);
        this.setSelectedItemTextSize(selectedItemTextSize);
        this.setItemWidthSpace(itemWidthSpace);
        this.setItemHeightSpace(itemHeightSpace);
        this.setZoomInSelectedItem(zoomInSelectedItem);

        this.setShowCurtain(showCurtain);
        this.setCurtainColor(curtainColor);

        this.setShowCurtainBorder(showCurtainBorder);
        this.setCurtainBorderColor(curtainBorderColor);
    }

    public final void bindViews() {
        provincePicker = binding.provinceWheel;
        cityPicker = binding.cityWheel;
    }

    public final void setupListeners() {
        provincePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String data, int position) {
                // Refills the city column with the newly chosen province's cities and moves the
                // city index back to 0 to match the refreshed list.
                cityPicker.setDataList(getCityNames(position));
                selectedCityIndex = 0;
                selectedProvinceIndex = position;
                if (addressListener != null) {
                    // The callback reports the first city of the new province, matching the reset
                    // city index.
                    addressListener.onAddressSelected(provinces.get(position).getProvinceName(), provinces.get(position).getCityList().get(0).getCityName());
                }
            }
        });

        cityPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String data, int position) {
                // Only the city index changes here; the province comes from selectedProvinceIndex,
                // which the province listener keeps current.
                selectedCityIndex = position;
                if (addressListener != null) {
                    addressListener.onAddressSelected(provinces.get(selectedProvinceIndex).getProvinceName(), provinces.get(selectedProvinceIndex).getCityList().get(position).getCityName());
                }
            }
        });
    }

    public final void loadAddressData() {
        // An empty or null string leaves both wheels empty and provinces null.
        String json = AddressStore.loadAddress();
        if (!TextUtils.isEmpty(json)) {
            // A null parse result returns early with the same empty outcome.
            AddressData addressData = JsonUtils.fromJson(json, AddressData.class);
            if (addressData == null) {
                return;
            }
            provinces = addressData.getProvinceList();
            List<String> provinceNames = new ArrayList<>();
            // Names are added in list order so wheel position i maps to provinces.get(i).
            for (int i = 0, length = provinces.size(); i < length; i++) {
                provinceNames.add(provinces.get(i).getProvinceName());
            }
            provincePicker.setDataList(provinceNames);
            // The city wheel is seeded with the first province's cities, matching the initial
            // index of 0; an empty province list leaves it empty.
            if (provinces.size() > 0) {
                cityPicker.setDataList(getCityNames(0));
            }
        }
    }

    /**
     * Builds the city-name list for one province in list order; provicePostion must be a valid
     * index into a loaded provinces list.
     */
    public final List<String> getCityNames(int provicePostion) {
        List<String> cityNames = new ArrayList<>();
        for (int i = 0, length = provinces.get(provicePostion).getCityList().size(); i < length; i++) {
            cityNames.add(provinces.get(provicePostion).getCityList().get(i).getCityName());
        }
        return cityNames;
    }

    public String getSelectedCity() {
        // Reads the city through both stored indices, so provinces must be loaded and both indices
        // still in range.
        return provinces.get(selectedProvinceIndex).getCityList().get(selectedCityIndex).getCityName();
    }

    public int getSelectedCityId() {
        return provinces.get(selectedProvinceIndex).getCityList().get(selectedCityIndex).getCityId();
    }

    public String getSelectedProvince() {
        return provinces.get(selectedProvinceIndex).getProvinceName();
    }

    public int getSelectedProvinceId() {
        return provinces.get(selectedProvinceIndex).getProvinceId();
    }

    /**
     * 设置帘子的边框颜色
     *
     * @param color 帘子边框颜色
     */
    public void setCurtainBorderColor(@ColorInt int color) {
        // This and the other styling setters pass the same value to both wheels so the two columns
        // look alike.
        provincePicker.setCurtainBorderColor(color);
        cityPicker.setCurtainBorderColor(color);
    }

    /**
     * 设置帘子的颜色
     *
     * @param color 帘子颜色
     */
    public void setCurtainColor(@ColorInt int color) {
        provincePicker.setCurtainColor(color);
        cityPicker.setCurtainColor(color);
    }

    /**
     * 设置是否循环滚动,默认不循环
     */
    public void setCyclic(boolean cyclic) {
        provincePicker.setCyclic(cyclic);
        cityPicker.setCyclic(cyclic);
    }

    /**
     * 设置滚轮两边可见数量
     *
     * @param count 两边的可见量
     */
    public void setHalfVisibleItemCount(int count) {
        provincePicker.setHalfVisibleItemCount(count);
        cityPicker.setHalfVisibleItemCount(count);
    }

    /**
     * 设置item之间间隔高度
     *
     * @param space 高度
     */
    public void setItemHeightSpace(int space) {
        provincePicker.setItemHeightSpace(space);
        cityPicker.setItemHeightSpace(space);
    }

    /**
     * 设置item之间间隔宽度
     *
     * @param space 宽度
     */
    public void setItemWidthSpace(int space) {
        provincePicker.setItemWidthSpace(space);
        cityPicker.setItemWidthSpace(space);
    }

    /**
     * 设置地址改变监听
     *
     * @param listener 地址改变监听
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        // Replaces any earlier listener; passing null stops callbacks.
        this.addressListener = listener;
    }

    /**
     * 设置选中item文字颜色
     *
     * @param color item文字颜色
     */
    public void setSelectedItemTextColor(@ColorInt int color) {
        provincePicker.setSelectedItemTextColor(color);
        cityPicker.setSelectedItemTextColor(color);
    }

    /**
     * 设置选中item文字大小
     *
     * @param size item文字大小
     */
    public void setSelectedItemTextSize(int size) {
        provincePicker.setSelectedItemTextSize(size);
        cityPicker.setSelectedItemTextSize(size);
    }

    /**
     * 设置滚轮帘子显示与否
     *
     * @param show 滚轮帘子显示与否
     */
    public void setShowCurtain(boolean show) {
        provincePicker.setShowCurtain(show);
        cityPicker.setShowCurtain(show);
    }

    /**
     * 设置帘子边框显示与否
     *
     * @param show 帘子边框显示与否
     */
    public void setShowCurtainBorder(boolean show) {
        provincePicker.setShowCurtainBorder(show);
        cityPicker.setShowCurtainBorder(show);
    }

    /**
     * 设置str文本的颜色
     *
     * @param color str文本的颜色
     */
    public void setTextColor(@ColorInt int color) {
        provincePicker.setTextColor(color);
        cityPicker.setTextColor(color);
    }

    /**
     * 设置item文字逐渐变小
     *
     * @param textGradual item文字逐渐变小
     */
    public void setTextGradual(boolean textGradual) {
        provincePicker.setTextGradual(textGradual);
        cityPicker.setTextGradual(textGradual);
    }

    /**
     * 设置str文本的尺寸
     *
     * @param size str文本的尺寸
     */
    public void setTextSize(int size) {
        provincePicker.setTextSize(size);
        cityPicker.setTextSize(size);
    }

    /**
     * 放大选中的item
     */
    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        provincePicker.setZoomInSelectedItem(zoomInSelectedItem);
        cityPicker.setZoomInSelectedItem(zoomInSelectedItem);
    }

    /**
     * 地址改变监听
     */
    public interface OnAddressSelectedListener {
        /**
         * Called with the names, not the ids, of the province and city now shown; ids come from
         * the getters.
         */
        void onAddressSelected(String province, String city);
    }
}
