package com.app.ysf.util;

import android.app.Activity;
import android.content.Context;

import com.app.ysf.R;
import com.app.ysf.bean.AddressJsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The three-level region data (province, city, district) bundled in res/raw/region.json, with
 * the name lists an OptionsPickerView takes. Index i of every list is getBeans().get(i).
 */
public class AddressPickerHepler {
    private static AddressPickerHepler instance;

    private final List<AddressJsonBean> beans;
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();
    private final List<List<List<String>>> options3Items = new ArrayList<>();

    private AddressPickerHepler(Context context) {
        beans = readRaw(context, R.raw.region, new TypeToken<List<AddressJsonBean>>() {
        }.getType());
        for (AddressJsonBean province : beans) {
            options1Items.add(province.getTitle());
            List<String> cities = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            if (province.getRegiontwo() != null) {
                for (AddressJsonBean.RegionTwo city : province.getRegiontwo()) {
                    cities.add(city.getTitle());
                    List<String> names = new ArrayList<>();
                    if (city.getRegionthree() != null) {
                        for (AddressJsonBean.RegionThree district : city.getRegionthree()) {
                            names.add(district.getTitle());
                        }
                    }
                    districts.add(names);
                }
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
    }

    /** The data is read once; the activity only provides the resources. */
    public static synchronized AddressPickerHepler getInstance(Activity activity) {
        if (instance == null) {
            instance = new AddressPickerHepler(activity.getApplicationContext());
        }
        return instance;
    }

    /** The provinces, each with its cities and their districts. */
    public List<AddressJsonBean> getBeans() {
        return beans;
    }

    /** Province names. */
    public List<String> getOptions1Items() {
        return options1Items;
    }

    /** City names per province. */
    public List<List<String>> getOptions2Items() {
        return options2Items;
    }

    /** District names per province and city. */
    public List<List<List<String>>> getOptions3Items() {
        return options3Items;
    }

    /** Parses the bundled JSON resource resId as type. */
    static <T> T readRaw(Context context, int resId, Type type) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(resId), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read raw resource " + resId, e);
        }
    }
}
