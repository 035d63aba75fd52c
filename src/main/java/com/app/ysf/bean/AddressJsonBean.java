package com.app.ysf.bean;

import java.util.List;

/**
 * A province of the bundled region data (res/raw/region.json), with its cities and their
 * districts; the element type of AddressPickerHepler.getBeans().
 */
public class AddressJsonBean {
    private int id;
    private String title;
    private List<RegionTwo> regiontwo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<RegionTwo> getRegiontwo() {
        return regiontwo;
    }

    /**
     * A city and its districts.
     */
    public static class RegionTwo {
        private int id;
        private String title;
        private List<RegionThree> regionthree;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<RegionThree> getRegionthree() {
            return regionthree;
        }
    }

    /**
     * A district.
     */
    public static class RegionThree {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
