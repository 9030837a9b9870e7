/*
 * Keeps the user's saved cars as one JSON array string in PreferenceStore, next to a stored
 * province and city, and builds the key lists for a plate-entry keyboard. addCar, updateCar and
 * loadCars each read the whole array under the same key. The two writers change it and write all
 * of it back, so every change is a full parse and rewrite. getInspectionRemaining works out the
 * time until a car's next inspection from its register date, using periodBetween and formatPeriod
 * to build a Chinese years/months/days text.
 */
package com.velraria.server.ctsweather.function.home.car

import com.alibaba.fastjson.JSON
import com.velraria.server.ctsweather.util.PreferenceStore
import java.time.LocalDate
import java.time.Period

object CarRepository {

    /**
     * One preference key shared by addCar, updateCar and loadCars; all three must use it to see
     * the same list.
     */
    private val cacheKey = ("")

    fun addCar(car: Car) {
        // The "[]" default means the first add starts from an empty array instead of failing to
        // parse.
        val oldCacheData = PreferenceStore.getString(cacheKey, "[]")
        val cars = JSON.parseArray(oldCacheData)
        cars.add(car)
        PreferenceStore.putString(cacheKey, cars.toString())
    }

    /**
     * index is a position in the order that loadCars returns; the car in that slot is replaced and
     * the others keep their order.
     */
    fun updateCar(car: Car, index: Int) {
        val oldCacheData = PreferenceStore.getString(cacheKey, "[]")
        val cars = JSON.parseArray(oldCacheData)
        cars.set(index, car)
        PreferenceStore.putString(cacheKey, cars.toString())
    }

    /**
     * Builds the keys in a fixed order: digits, then letters, then special codes, then a backspace
     * key "←" marked true. Letters "I" and "O" and all special codes are marked false.
     */
    fun getPlateKeys(): List<OperationResult> {
        val numbers = Car.NUMBER.map { OperationResult(true, it) }
        val letters = Car.LETTER.map {
            if (it == "I" || it == "O") {
                OperationResult(false, it)
            } else {
                OperationResult(true, it)
            }
        }
        val chineseKeys = Car.SPECIAL_CODE.map { OperationResult(false, it) }
        val all = mutableListOf<OperationResult>().apply {
            addAll(numbers)
            addAll(letters)
            addAll(chineseKeys)
            add(OperationResult(true, "←"))
        }
        return all
    }

    /**
     * Same order as getPlateKeys, but the special codes are marked true; "I" and "O" still stay
     * false.
     */
    fun getPlateKeysAllEnabled(): List<OperationResult> {
        val numbers = Car.NUMBER.map { OperationResult(true, it) }
        val letters = Car.LETTER.map {
            if (it == "I" || it == "O") {
                OperationResult(false, it)
            } else {
                OperationResult(true, it)
            }
        }
        val chineseKeys = Car.SPECIAL_CODE.map { OperationResult(true, it) }
        val all = mutableListOf<OperationResult>().apply {
            addAll(numbers)
            addAll(letters)
            addAll(chineseKeys)
            add(OperationResult(true, "←"))
        }
        return all
    }

    /**
     * Digits and special codes are marked false, and every letter, "I" and "O" included, is true;
     * backspace stays true.
     */
    fun getPlateKeysInverted(): List<OperationResult> {
        val numbers = Car.NUMBER.map { OperationResult(false, it) }
        val letters = Car.LETTER.map {
            OperationResult(true, it)
        }
        val chineseKeys = Car.SPECIAL_CODE.map { OperationResult(false, it) }
        val all = mutableListOf<OperationResult>().apply {
            addAll(numbers)
            addAll(letters)
            addAll(chineseKeys)
            add(OperationResult(true, "←"))
        }
        return all
    }

    /**
     * Parses the stored array into Car objects; with nothing stored, the "[]" default gives an
     * empty list.
     */
    fun loadCars(): MutableList<Car> {
        val cacheData = PreferenceStore.getString(cacheKey, "[]")
        val cars = JSON.parseArray(cacheData).toJavaList(Car::class.java)
        return cars
    }

    /**
     * The whole years since registration choose the step. Cars whose carType contains "大型" step
     * yearly under 10 years and every 6 months after that. Others get one fixed date under 6
     * years, yearly steps from 6 to 14, and 6-month steps from 15. Example: a non-large car
     * registered 7 years 2 months ago steps yearly to its next anniversary, 10 months ahead,
     * giving "10个月".
     */
    fun getInspectionRemaining(car: Car): String {
        val carType = car.carType
        val iSbigCar = carType.contains("大型")

        var registerDate = LocalDate.of(
            car.registerYear, car.registerMonth, car.registerDay
        )
        val creditPeriod = periodBetween(registerDate, LocalDate.now())
        if (iSbigCar) {
            if (creditPeriod[0] < 10) {
                // The loop stops at the first step date that is not before today, so a step
                // falling on today gives a zero period and "0天".
                while (registerDate.isBefore(LocalDate.now())) {
                    registerDate = registerDate.plusYears(1)
                }
                val pastDatePeriod = periodBetween(LocalDate.now(), registerDate)
                return formatPeriod(pastDatePeriod[0], pastDatePeriod[1], pastDatePeriod[2])
            } else {
                while (registerDate.isBefore(LocalDate.now())) {
                    registerDate = registerDate.plusMonths(6)
                }
                val pastDatePeriod = periodBetween(LocalDate.now(), registerDate)
                return formatPeriod(pastDatePeriod[0], pastDatePeriod[1], pastDatePeriod[2])
            }
        } else {
            if (creditPeriod[0] < 6) {
                // Added once rather than looped, so a car under 6 years old counts down to the
                // sixth anniversary of its registration.
                registerDate = registerDate.plusYears(6)
                val pastDatePeriod = periodBetween(LocalDate.now(), registerDate)
                return formatPeriod(pastDatePeriod[0], pastDatePeriod[1], pastDatePeriod[2])
            } else if (creditPeriod[0] in 6..14) {
                while (registerDate.isBefore(LocalDate.now())) {
                    registerDate = registerDate.plusYears(1)
                }
                val pastDatePeriod = periodBetween(LocalDate.now(), registerDate)
                return formatPeriod(pastDatePeriod[0], pastDatePeriod[1], pastDatePeriod[2])
            } else if (creditPeriod[0] >= 15) {
                while (registerDate.isBefore(LocalDate.now())) {
                    registerDate = registerDate.plusMonths(6)
                }
                val pastDatePeriod = periodBetween(LocalDate.now(), registerDate)
                return formatPeriod(pastDatePeriod[0], pastDatePeriod[1], pastDatePeriod[2])
            }
        }
        return ""
    }

    /**
     * Period.between gives whole years, then the remaining months, then the remaining days; these
     * are negative when endDate is before startDate.
     */
    fun periodBetween(startDate: LocalDate, endDate: LocalDate): IntArray {
        val between = Period.between(startDate, endDate)
        return intArrayOf(between.getYears(), between.getMonths(), between.getDays())
    }

    /**
     * Zero and negative parts are skipped, e.g. (1, 0, 5) gives "1年5天"; only when all three are
     * zero does it give "0天".
     */
    fun formatPeriod(year: Int, month: Int, day: Int): String {
        var resultText = ""
        val result = StringBuilder()
        if (year > 0) {
            result.append(year.toString() + "年")
        }
        if (month > 0) {
            result.append(month.toString() + "个月")
        }
        if (day > 0) {
            result.append(day.toString() + "天")
        }
        if (year == 0 && month == 0 && day == 0) {
            result.append("0天")
        }
        resultText = result.toString()
        return resultText
    }

    /**
     * Both location values live under fixed keys apart from the car list; an empty value means
     * none was chosen, which LoveCarFragment checks.
     */
    fun getCity(): String {
        return "" + PreferenceStore.getString("car_city", "");
    }

    fun getProvince(): String {
        return "" + PreferenceStore.getString("car_province", "");
    }

    fun setCity(city: String) {
        PreferenceStore.putString("car_city", city);
    }

    fun setProvince(province: String) {
        PreferenceStore.putString("car_province", province);
    }

}
