/*
 * Reads a catalogue of provinces, cities and districts from a SQLite file bundled in the app
 * assets. Every query first goes through openDatabase, which copies the asset into the app
 * database path once and then returns the single lazily built DbHelper, so the copy always comes
 * before the first open. The suspend lookups run on the IO dispatcher and drill down from province
 * to city to district. The blocking lookups fetch one full row, either by district geocode or by
 * nearness to a point. Each query turns its cursor into beans through one of three row readers and
 * then closes the cursor.
 */
package com.velraria.server.ctsweather.function.city

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.WeatherCityAllInfoBean
import com.velraria.server.ctsweather.bean.WeatherCityBean
import com.velraria.server.ctsweather.util.StreamUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WeatherCityDbUtil {
    /**
     * Built on first access. Reaching it through openDatabase means weather.db already exists when
     * the helper first opens it; otherwise SQLiteOpenHelper would create a fresh, empty database
     * under that name.
     */
    val mDb by lazy {
        DbHelper()
    }

    // Copies the bundled city database out of the assets on first use
    @Synchronized
    private fun openDatabase(): DbHelper {
        // The method holds the object's lock, so two IO threads cannot both find the file missing
        // and copy it at the same time.
        val context = WeatherApplication.getContext()
        val databaseFile = context.getDatabasePath("weather.db")
        // Only an existing file counts as installed, so the copy runs once; if the file is
        // removed, the next call copies it again.
        if (!databaseFile.exists()) {
            databaseFile.parentFile?.mkdirs()
            val inputStream = context.assets.open("sy_weather_city.db")
            // The copy is written to a .tmp sibling and renamed afterwards, so a half-written file
            // never sits under weather.db, where the exists check above would accept it.
            val tempFile = File(databaseFile.path + ".tmp")
            val outputStream = FileOutputStream(tempFile)
            outputStream.use { inputStream.copyTo(it) }
            StreamUtil.close(inputStream)
            // A failed rename throws IllegalStateException and leaves weather.db absent, so a
            // later call retries the copy.
            check(tempFile.renameTo(databaseFile)) { "Could not move the city database into place" }
        }
        return mDb
    }

    suspend fun getProvince(): List<WeatherCityBean> = withContext(Dispatchers.IO) {
        val bean = mutableListOf<WeatherCityBean>()
        val dbHelper = openDatabase().readableDatabase
        // Returns distinct name and geocode pairs, one entry per province. These rows carry no
        // coordinates or area code, so those fields are set to zero and empty.
        val cursor = dbHelper.rawQuery("select distinct province,province_geocode from cities", null)
        val provinceIndex = cursor.getColumnIndex("province")
        val provideCodeIndex = cursor.getColumnIndex("province_geocode")
        while (cursor.moveToNext()) {
            val province = cursor.getString(provinceIndex)
            val provinceCode = cursor.getString(provideCodeIndex)
            bean.add(
                WeatherCityBean(
                    areaCode = "",
                    name = province,
                    lon = 0.0,
                    lat = 0.0,
                    code = provinceCode
                )
            )
        }
        cursor.close()
        bean
    }

    suspend fun getCityByProvince(code: String): List<WeatherCityBean> =
        withContext(Dispatchers.IO) {
            val dbHelper = openDatabase().readableDatabase
            val cursor =
                dbHelper.rawQuery(
                    "select distinct city_geocode,city from cities where province_geocode = $code",
                    null
                )
            val data = readCityNames(cursor)
            cursor.close()
            return@withContext data
        }

    /**
     * Returns every district row under a city geocode, with its area code, coordinates and
     * district geocode, read through readCities.
     */
    suspend fun getDistrictByCity(code: String): List<WeatherCityBean> =
        withContext(Dispatchers.IO) {
            val dbHelper = openDatabase().readableDatabase
            val cursor =
                dbHelper.rawQuery("select * from cities where city_geocode = $code", null)
            val data = readCities(cursor)
            cursor.close()
            return@withContext data
        }

    /**
     * Works like getDistrictByCity but filters on province_geocode, so it lists every district of
     * a province with no city level in between.
     */
    suspend fun getDistrictByMunicipality(code: String): List<WeatherCityBean> =
        withContext(Dispatchers.IO) {
            val dbHelper = openDatabase().readableDatabase
            val cursor =
                dbHelper.rawQuery("select * from cities where province_geocode = $code", null)
            val data = readCities(cursor)
            cursor.close()
            return@withContext data
        }

    suspend fun searchByContent(content: String): List<WeatherCityAllInfoBean> =
        withContext(Dispatchers.IO) {
            // Wraps the text in % wildcards for a substring match; for example "an" becomes "%an%"
            // and matches any province, city or district that contains it.
            val searchContent = "%$content%"
            val dbHelper = openDatabase().readableDatabase
            val cursor = dbHelper.rawQuery(
                "select * from cities where province like ? or city like ? or district like ?",
                arrayOf(searchContent, searchContent, searchContent)
            )
            val data = readAllInfos(cursor)
            cursor.close()
            return@withContext data
        }

    /** The full row of a district, by its geocode; blocking. */
    fun getCityInfo(districtCode: String): WeatherCityAllInfoBean? {
        // Returns null when no row has that district geocode; if several rows do, the first one
        // returned wins.
        val cursor = openDatabase().readableDatabase.rawQuery(
            "select * from cities where district_geocode = ?", arrayOf(districtCode)
        )
        val data = readAllInfos(cursor)
        cursor.close()
        return data.firstOrNull()
    }

    /** The district nearest to the point; blocking. */
    fun getNearestCity(lat: Double, lon: Double): WeatherCityAllInfoBean? {
        // The coordinates are bound as text, and SQLite converts them to numbers for the
        // arithmetic. Rows are ordered by squared planar distance in degrees: for the point 30.0,
        // 120.0, a row at 31.0, 121.0 scores 1 + 1 = 2, while a row at 30.5, 120.0 scores 0.25 and
        // wins.
        val la = lat.toString()
        val lo = lon.toString()
        val cursor = openDatabase().readableDatabase.rawQuery(
            "select * from cities order by (lat - ?) * (lat - ?) + (lon - ?) * (lon - ?) limit 1",
            arrayOf(la, la, lo, lo)
        )
        val data = readAllInfos(cursor)
        cursor.close()
        // Returns null only when the table has no rows.
        return data.firstOrNull()
    }

    /**
     * Reads only the city columns, so the query must select city_geocode and city; a column that
     * is missing gives index -1.
     */
    private fun readCityNames(cursor: Cursor): List<WeatherCityBean> {
        val cityCodeIndex = cursor.getColumnIndex("city_geocode")
        val cityIndex = cursor.getColumnIndex("city")
        val cityArray = mutableListOf<WeatherCityBean>()
        while (cursor.moveToNext()) {
            val cityName = cursor.getString(cityIndex)
            val cityCode = cursor.getString(cityCodeIndex)
            cityArray.add(WeatherCityBean(areaCode = "", name = cityName, lon = 0.0, lat = 0.0, code = cityCode))
        }
        return cityArray
    }

    private fun readCities(cursor: Cursor): List<WeatherCityBean> {
        // Here the bean's code field receives the district geocode, unlike readCityNames, where it
        // holds the city geocode.
        val townCodeIndex = cursor.getColumnIndex("areacode")
        val cityCodeIndex = cursor.getColumnIndex("district_geocode")
        val lonIndex = cursor.getColumnIndex("lon")
        val latIndex = cursor.getColumnIndex("lat")
        val districtIndex = cursor.getColumnIndex("district")
        val cityArray = mutableListOf<WeatherCityBean>()
        while (cursor.moveToNext()) {
            val townCode = cursor.getString(townCodeIndex)
            val cityCode = cursor.getString(cityCodeIndex)
            val lon = cursor.getDouble(lonIndex)
            val lat = cursor.getDouble(latIndex)
            val district = cursor.getString(districtIndex)
            cityArray.add(WeatherCityBean(townCode,district,lon,lat,cityCode))
        }
        return cityArray
    }

    /**
     * Needs every column of the table, so its callers all use select *.
     */
    private fun readAllInfos(cursor: Cursor): List<WeatherCityAllInfoBean> {
        val allInfos = mutableListOf<WeatherCityAllInfoBean>()
        val townCodeIndex = cursor.getColumnIndex("areacode")
        val lonIndex = cursor.getColumnIndex("lon")
        val latIndex = cursor.getColumnIndex("lat")
        val provinceIndex = cursor.getColumnIndex("province")
        val provinceCodeIndex = cursor.getColumnIndex("province_geocode")
        val cityIndex = cursor.getColumnIndex("city")
        val cityCodeIndex = cursor.getColumnIndex("city_geocode")
        val districtIndex = cursor.getColumnIndex("district")
        val districtCodeIndex = cursor.getColumnIndex("district_geocode")
        while (cursor.moveToNext()) {
            val townCode = cursor.getString(townCodeIndex)
            val lon = cursor.getDouble(lonIndex)
            val lat = cursor.getDouble(latIndex)
            val province = cursor.getString(provinceIndex)
            val provinceCode = cursor.getString(provinceCodeIndex)
            val city = cursor.getString(cityIndex)
            val cityCode = cursor.getString(cityCodeIndex)
            val district = cursor.getString(districtIndex)
            val districtCode = cursor.getString(districtCodeIndex)
            // Both cityCode and townGeoCode receive district_geocode, while the city's own geocode
            // goes into cityGeoCode.
            allInfos.add(
                WeatherCityAllInfoBean(
                    areaCode = townCode,
                    cityCode = districtCode,
                    province = province,
                    city = city,
                    district = district,
                    provinceCode = provinceCode,
                    cityGeoCode = cityCode,
                    townGeoCode = districtCode,
                    lon = lon,
                    lat = lat
                )
            )
        }
        return allInfos
    }

    /**
     * Version 1 with empty callbacks; the schema and data come entirely from the copied asset
     * file.
     */
    class DbHelper : SQLiteOpenHelper(WeatherApplication.getContext(), "weather.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase?) {}

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}
    }
}
