/*
 * Holds one vehicle's registration data (two plate numbers, VIN, engine number, vehicle type,
 * power type and registration date) and static lookup tables of vehicle types, province prefixes,
 * digits, letters and special plate characters. The power type has no setter of its own:
 * setCarType and resolvePowerType both derive it from the vehicle type text, so the two stay in
 * step only through those methods.
 */
package com.velraria.server.ctsweather.function.home.car;

import androidx.annotation.Keep;

public class Car {
    @Keep
    private String oilCarNo = "";
    @Keep
    private String energyCarNo = "";
    @Keep
    private String vin = "";
    @Keep
    private String engineNo = "";
    //燃油车 = 1  新能源 = 2
    @Keep
    private int powerType;
    //车辆注册时间 年
    @Keep
    private int registerYear;
    //车辆注册时间 月
    @Keep
    private int registerMonth;
    //车辆注册时间 日
    @Keep
    private int registerDay;

    /**
     * carType has no default and stays null until set, so resolvePowerType throws a
     * NullPointerException if it is called first.
     */
    @Keep
    private String carType;
    public final static String[] carTypes = new String[]{"小型燃油车","大型燃油车","小型新能源车","大型新能源车","教练车","香港入境车","澳门入境车","警车"};
    public final static String[] provinceCodes = new String[]{"京", "津","沪", "渝", "冀", "豫", "云", "辽", "黑", "湘","皖", "鲁", "新","苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};

    public final static String[] NUMBER = new String[]{"1","2","3","4","5","6","7","8","9","0"};

    public final static String[] LETTER = new String[]{"A","B","C","D","E","F","G","H","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

    public final static String []SPECIAL_CODE = new String[]{"学","警","港","澳"};

    @Keep
    public void setEnergyCarNo(String energyCarNo) {
        this.energyCarNo = energyCarNo;
    }

    @Keep
    public void setOilCarNo(String oilCarNo) {
        this.oilCarNo = oilCarNo;
    }

    @Keep
    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    @Keep
    public void setVin(String vin) {
        this.vin = vin;
    }

    @Keep
    public String getCarType() {
        return carType;
    }

    @Keep
    public String getEnergyCarNo() {
        return energyCarNo;
    }

    @Keep
    public String getEngineNo() {
        return engineNo;
    }

    @Keep
    public String getOilCarNo() {
        return oilCarNo;
    }

    @Keep
    public int getRegisterDay() {
        return registerDay;
    }

    @Keep
    public int getRegisterMonth() {
        return registerMonth;
    }

    @Keep
    public int getRegisterYear() {
        return registerYear;
    }

    @Keep
    public String getVin() {
        return vin;
    }

    @Keep
    public void setCarType(String carType) {
        this.carType = carType;
        // Any type whose text contains 新能源 gets power type 2 and every other type gets 1, so
        // 小型新能源车 gives 2 and 警车 gives 1. A null argument throws here, after the field has already
        // been assigned.
        if (carType.contains("新能源")){
            this.powerType = 2;
        }else {
            this.powerType = 1;
        }
    }

    /**
     * Applies the same rule as setCarType to the current carType and returns the freshly computed
     * value rather than the stored one.
     */
    public int resolvePowerType(){
        if (carType.contains("新能源")){
            this.powerType = 2;
        }else {
            this.powerType = 1;
        }
        return this.powerType;
    }

    @Keep
    public void setRegisterDay(int registerDay) {
        this.registerDay = registerDay;
    }

    @Keep
    public void setRegisterMonth(int registerMonth) {
        this.registerMonth = registerMonth;
    }

    @Keep
    public void setRegisterYear(int registerYear) {
        this.registerYear = registerYear;
    }


}
