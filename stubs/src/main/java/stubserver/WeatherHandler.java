// Local replacement for the weather API (weather_app/*, protobuf-nano): every answer is computed from the request and weather.csv.
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SplittableRandom;

import nano.Weather;
import nano.WeatherOut;

/**
 * The place is the city of the request's areaCode, else of its city name, else the nearest to
 * lat/lon. The date is the request's startDate, else today (the system property "stub.today",
 * yyyy-MM-dd, stands for today when set). startIndex is the number of days and pageSize the number
 * of hours wanted (the app sends 15 and 24; 0 means those). The weather of a place on a day follows
 * from its climate in weather.csv and a random draw seeded by place and date, so it is the same on
 * every call; sunrise, sunset, lunar dates and solar terms are computed.
 */
final class WeatherHandler implements HttpHandler {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥", ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    // The twelve day officers (建除十二神) with what the almanac deems fit and unfit on their days.
    private static final String[][] OFFICERS = {
            {"建", "出行 上任 会友 祈福", "动土 开仓 嫁娶"}, {"除", "扫舍 求医 沐浴 祭祀", "嫁娶 远行 开市"},
            {"满", "开市 纳财 祈福 嫁娶", "栽种 安葬 服药"}, {"平", "修饰 涂泥 平治道涂", "开渠 栽种 嫁娶"},
            {"定", "嫁娶 纳采 入宅 订盟", "诉讼 出行"}, {"执", "捕捉 纳财 祭祀", "开市 移徙 出行"},
            {"破", "求医 破屋 坏垣", "嫁娶 开市 出行 入宅"}, {"危", "安床 祭祀", "登高 行船 出行"},
            {"成", "嫁娶 开市 入学 出行 立券", "诉讼"}, {"收", "纳财 收割 入学", "出行 安葬"},
            {"开", "开市 出行 嫁娶 入宅 求医", "安葬 动土"}, {"闭", "安葬 筑堤 补垣", "开市 出行 求医"}};
    private static final String[] TYPHOONS = {"玛莉亚", "山神", "安比", "悟空", "云雀", "珊珊", "摩羯", "丽琵", "贝碧嘉", "温比亚", "苏力", "西马仑",
            "飞燕", "山竹", "百里嘉", "潭美", "康妮", "玉兔", "桃芝", "万宜", "天兔", "帕布", "蝴蝶", "圣帕"};
    // Beaufort levels: the lowest wind speed (m/s) of levels 1 to 17.
    private static final double[] BEAUFORT = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7, 37.0, 41.5, 46.2, 51.0, 56.1};

    private static final class City {
        String code, name, province, city, district;
        double lat, lon, jan, jul, humidity, wet;
        int aqi;
        boolean restrict;
    }

    private static final class Scenic {
        String id, name, area;
        double lat, lon;
    }

    /** The computed weather of one city on one day. */
    private static final class Day {
        City city;
        LocalDate date;
        int high, low, humidity, aqi, uv, pressure, visibility, rain, windLevel;
        String codeDay, codeNight, wind, sunrise, sunset;
    }

    private final Path dataFile;

    WeatherHandler(Path dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Weather.Request request = MessageNano.mergeFrom(new Weather.Request(), StubServer.readBody(exchange));
            List<City> cities = new ArrayList<>();
            List<Scenic> scenics = new ArrayList<>();
            load(cities, scenics);
            City city = place(request, cities);
            LocalDateTime now = now();
            LocalDate date = request.startDate.isEmpty() ? now.toLocalDate() : LocalDate.parse(request.startDate);
            int days = request.startIndex > 0 ? request.startIndex : 15;
            int hours = request.pageSize > 0 ? request.pageSize : 24;
            MessageNano answer;
            switch (exchange.getRequestURI().getPath()) {
                case "/weather_app/index_weather_info":
                    answer = index(city, scenics, LocalDateTime.of(date, now.toLocalTime()), days, hours);
                    break;
                case "/weather_app/days_weather_info":
                    answer = detail(city, scenics, date, days, hours);
                    break;
                case "/weather_app/get_hot_cities_scenic":
                    answer = hot(request, cities, scenics);
                    break;
                case "/weather_app/current_typhoon":
                    answer = typhoons(now);
                    break;
                case "/weather_app/get_weather_alerts":
                    answer = alerts(day(city, date));
                    break;
                case "/weather_app/get_traffic_restrict":
                    answer = restriction(city, date);
                    break;
                case "/weather_app/get_weather":
                    answer = weather(city, LocalDateTime.of(date, now.toLocalTime()));
                    break;
                default:
                    StubServer.sendError(exchange, 404, "no such weather endpoint");
                    return;
            }
            StubServer.sendProto(exchange, answer);
        } catch (IOException | RuntimeException e) {
            StubServer.sendError(exchange, 400, String.valueOf(e));
        }
    }

    private void load(List<City> cities, List<Scenic> scenics) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] f = line.split(",", -1);
            if (f[0].equals("city")) {
                City c = new City();
                c.code = f[1];
                c.name = f[2];
                c.province = f[3];
                c.city = f[4];
                c.district = f[5];
                c.lat = Double.parseDouble(f[6]);
                c.lon = Double.parseDouble(f[7]);
                c.jan = Double.parseDouble(f[8]);
                c.jul = Double.parseDouble(f[9]);
                c.humidity = Double.parseDouble(f[10]);
                c.wet = Double.parseDouble(f[11]);
                c.aqi = Integer.parseInt(f[12]);
                c.restrict = f[13].equals("1");
                cities.add(c);
            } else if (f[0].equals("scenic")) {
                Scenic s = new Scenic();
                s.id = f[1];
                s.name = f[2];
                s.area = f[3];
                s.lat = Double.parseDouble(f[6]);
                s.lon = Double.parseDouble(f[7]);
                scenics.add(s);
            }
        }
    }

    private static LocalDateTime now() {
        LocalDateTime now = LocalDateTime.now(ZONE);
        String today = System.getProperty("stub.today");
        return today == null || today.isEmpty() ? now : LocalDateTime.of(LocalDate.parse(today), now.toLocalTime());
    }

    private static City place(Weather.Request r, List<City> cities) {
        for (City c : cities) {
            if (c.code.equals(r.areaCode)) return c;
        }
        for (City c : cities) {
            if (!r.city.isEmpty() && (r.city.startsWith(c.name) || c.city.startsWith(r.city))) return c;
        }
        // a district picked in a municipality comes as the city: the place of its province
        for (City c : cities) {
            if (!r.province.isEmpty() && r.province.equals(c.province)) return c;
        }
        return cities.stream().min(Comparator.comparingDouble(c -> distance(c.lat, c.lon, r.latitude, r.longitude))).get();
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLon = (lon1 - lon2) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return Math.hypot(lat1 - lat2, dLon);
    }

    /** A draw in [0, 1) fixed by its seeds. */
    private static double draw(Object... seeds) {
        return new SplittableRandom(java.util.Arrays.deepHashCode(seeds) * 0x9E3779B97F4A7C15L).nextDouble();
    }

    private static Day day(City c, LocalDate date) {
        Day d = new Day();
        d.city = c;
        d.date = date;
        long n = date.toEpochDay();
        double season = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.25);
        double mean = (c.jan + c.jul) / 2 + (c.jul - c.jan) / 2 * season;
        // Weather spells: today's anomaly leans on the two days before.
        double anomaly = 0;
        double[] weights = {0.5, 0.3, 0.2};
        for (int i = 0; i < 3; i++) anomaly += weights[i] * (draw(c.code, n - i, "t") * 2 - 1) * 6;
        double range = 6 + draw(c.code, n, "r") * 6;
        double wetChance = c.wet * (0.7 + 0.6 * (season + 1) / 2);
        double rain = draw(c.code, n, "w");
        boolean wet = rain < wetChance;
        if (wet) range *= 0.6;
        d.high = (int) Math.round(mean + anomaly + range / 2);
        d.low = (int) Math.round(mean + anomaly - range / 2);
        d.codeDay = code(rain, wetChance, d.high, draw(c.code, n, "i"));
        d.codeNight = code(draw(c.code, n, "wn"), wetChance, d.low, draw(c.code, n, "in"));
        d.humidity = (int) Math.min(98, c.humidity + (wet ? 15 : -5) + draw(c.code, n, "h") * 10);
        d.windLevel = 1 + (int) (draw(c.code, n, "v") * (wet ? 6 : 4));
        d.wind = WINDS[(int) (draw(c.code, n, "d") * 8)];
        d.aqi = (int) (c.aqi * (wet ? 0.6 : 0.7 + draw(c.code, n, "a") * 1.6) / (1 + 0.1 * d.windLevel));
        d.uv = (int) Math.max(0, Math.round((6 + 4 * season) * (wet ? 0.4 : 1) * (1.1 - Math.abs(c.lat) / 90)));
        d.pressure = (int) (1013 - 8 * season - (wet ? 6 : 0) + draw(c.code, n, "p") * 6);
        d.visibility = d.codeDay.equals("18") || d.codeDay.equals("53") ? 2 : wet ? 8 : 15 + (int) (draw(c.code, n, "vi") * 15);
        d.rain = (int) Math.round(Math.min(0.95, wetChance) * 100 * (wet ? 1 : 0.4));
        double[] sun = sun(c.lat, c.lon, date);
        d.sunrise = clock(sun[0]);
        d.sunset = clock(sun[1]);
        return d;
    }

    /** A weather code: dry sky by cloud, else rain or snow by intensity; fog or haze on some dry days. */
    private static String code(double rain, double wetChance, int temperature, double intensity) {
        if (rain < wetChance) {
            if (temperature <= 0) return intensity < 0.6 ? "14" : "15";
            if (temperature >= 26 && intensity > 0.7) return "04";
            return intensity < 0.3 ? "03" : intensity < 0.7 ? "07" : intensity < 0.9 ? "08" : "09";
        }
        double sky = (rain - wetChance) / (1 - wetChance);
        if (sky < 0.04) return temperature < 15 ? "53" : "18";
        return sky < 0.25 ? "02" : sky < 0.55 ? "01" : "00";
    }

    private static String text(String code) {
        switch (code) {
            case "00": return "晴";
            case "01": return "多云";
            case "02": return "阴";
            case "03": return "阵雨";
            case "04": return "雷阵雨";
            case "07": return "小雨";
            case "08": return "中雨";
            case "09": return "大雨";
            case "14": return "小雪";
            case "15": return "中雪";
            case "18": return "雾";
            default: return "霾";
        }
    }

    private static boolean wet(String code) {
        return code.compareTo("03") >= 0 && code.compareTo("15") <= 0;
    }

    /** Sunrise and sunset in hours of China time (UTC+8), with refraction, by the solar declination and equation of time. */
    private static double[] sun(double lat, double lon, LocalDate date) {
        int n = date.getDayOfYear();
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + n) / 365);
        double b = 2 * Math.PI * (n - 81) / 364;
        double eot = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double phi = Math.toRadians(lat);
        double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15;
        double noon = 12 - (lon - 120) / 15 - eot / 60;
        return new double[]{noon - h, noon + h};
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static double temperatureAt(Day d, int hour) {
        return (d.high + d.low) / 2.0 + (d.high - d.low) / 2.0 * Math.cos(2 * Math.PI * (hour - 14) / 24);
    }

    private static String weekName(LocalDate date, LocalDate today) {
        long ahead = ChronoUnit.DAYS.between(today, date);
        return ahead == 0 ? "今天" : ahead == 1 ? "明天" : WEEK[date.getDayOfWeek().getValue() - 1];
    }

    private static int level(double speed) {
        int level = 0;
        while (level < BEAUFORT.length && speed >= BEAUFORT[level]) level++;
        return level;
    }

    // ---- messages ----

    private static Weather.LMWeatherRealTimeEntity realTime(Day d, LocalDateTime at, LocalDate today) {
        Weather.LMWeatherRealTimeEntity e = new Weather.LMWeatherRealTimeEntity();
        boolean day = at.getHour() >= 6 && at.getHour() < 18;
        e.code = day ? d.codeDay : d.codeNight;
        e.text = text(e.code);
        e.temperature = Math.round(temperatureAt(d, at.getHour()) * 10) / 10f;
        e.highTemperature = d.high;
        e.lowTemperature = d.low;
        e.aqi = d.aqi;
        e.aqiLevel = aqiLevel(d.aqi);
        e.date = d.date.format(SHORT);
        e.weekName = weekName(d.date, today);
        e.sunrise = d.sunrise;
        e.sunset = d.sunset;
        e.dataTime = at.format(TIME);
        e.humidity = d.humidity;
        e.pressure = d.pressure;
        e.precipitationProbability = d.rain;
        e.uvIndex = d.uv;
        e.visibility = d.visibility;
        e.windDir = d.wind;
        e.windClass = d.windLevel + "级";
        e.dayCode = d.codeDay;
        e.nightCode = d.codeNight;
        e.dayNight = day ? "day" : "night";
        return e;
    }

    private static int aqiLevel(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    private static Weather.LMWeatherDayEntity dayEntity(Day d, LocalDate today) {
        Weather.LMWeatherDayEntity e = new Weather.LMWeatherDayEntity();
        e.date = d.date.format(SHORT);
        e.week = weekName(d.date, today);
        e.codeDay = d.codeDay;
        e.codeNight = d.codeNight;
        e.weatherCode = d.codeDay;
        e.dayWeather = text(d.codeDay);
        e.nightWeather = text(d.codeNight);
        e.weatherText = d.codeDay.equals(d.codeNight) ? e.dayWeather : e.dayWeather + "转" + e.nightWeather;
        e.windText = d.wind + d.windLevel + "级";
        e.minTemperature = d.low;
        e.maxTemperature = d.high;
        e.aqi = d.aqi;
        e.humidity = d.humidity + "%";
        e.detail = e.weatherText + "，" + d.low + "~" + d.high + "°C，" + e.windText;
        return e;
    }

    private static Weather.LMWeatherHourEntity hour(City c, LocalDateTime at) {
        Day d = day(c, at.toLocalDate());
        Weather.LMWeatherHourEntity e = new Weather.LMWeatherHourEntity();
        e.dataTime = at.format(TIME);
        e.temperature = (int) Math.round(temperatureAt(d, at.getHour()));
        e.code = at.getHour() >= 6 && at.getHour() < 18 ? d.codeDay : d.codeNight;
        e.weather = text(e.code);
        e.wind = d.wind + d.windLevel + "级";
        e.windDirection = d.wind;
        e.windSpeed = (float) BEAUFORT[d.windLevel - 1];
        e.windSpeedUnit = "m/s";
        e.apparentTemperature = e.temperature + (d.humidity - 60) / 20f - d.windLevel * 0.5f;
        e.aqi = air(d, at.getHour()).aqi;
        return e;
    }

    /** Air quality of a day, or of one of its hours (hour -1: the day): worst in the morning and at night. */
    private static Weather.LMAirQualityEntity air(Day d, int hour) {
        Weather.LMAirQualityEntity e = new Weather.LMAirQualityEntity();
        e.aqi = hour < 0 ? d.aqi : (int) (d.aqi * (1 + 0.25 * Math.cos(2 * Math.PI * (hour - 8) / 12)));
        e.date = d.date.format(DAY);
        e.week = WEEK[d.date.getDayOfWeek().getValue() - 1];
        e.dataTime = d.date.atTime(Math.max(hour, 0), 0).format(TIME);
        e.pm25 = (int) (e.aqi * 0.68);
        e.pm10 = (int) (e.aqi * 1.1);
        e.so2 = 3 + e.aqi / 20;
        e.no2 = 10 + e.aqi / 4;
        e.o3 = 40 + d.uv * 8;
        e.co = Math.round((0.3f + e.aqi / 150f) * 10) / 10f;
        return e;
    }

    private static Weather.LMAirRealTimeAqiEntity realtimeAqi(Day d, int hour, List<Scenic> scenics) {
        Weather.LMAirRealTimeAqiEntity e = new Weather.LMAirRealTimeAqiEntity();
        e.airQuality = air(d, hour);
        List<Weather.LMAirAqiStationEntity> stations = new ArrayList<>();
        for (Scenic s : scenics) {
            if (!s.area.equals(d.city.code)) continue;
            Weather.LMAirAqiStationEntity station = new Weather.LMAirAqiStationEntity();
            station.name = s.name;
            station.label = s.name + "监测点";
            station.latitude = s.lat;
            station.longitude = s.lon;
            station.airQuality = air(d, hour);
            station.airQuality.aqi = (int) (station.airQuality.aqi * (0.85 + draw(s.id, d.date.toEpochDay()) * 0.3));
            stations.add(station);
        }
        e.stations = stations.toArray(new Weather.LMAirAqiStationEntity[0]);
        return e;
    }

    /** Life indexes of a day, each from its weather. */
    private static Weather.LMLiveSuggestionEntity[] suggestions(Day d) {
        boolean wet = wet(d.codeDay) || wet(d.codeNight);
        double mean = (d.high + d.low) / 2.0;
        String uv = d.uv <= 2 ? "最弱" : d.uv <= 4 ? "弱" : d.uv <= 6 ? "中等" : d.uv <= 9 ? "强" : "很强";
        String dress = mean >= 28 ? "炎热" : mean >= 23 ? "热" : mean >= 18 ? "舒适" : mean >= 12 ? "较舒适" : mean >= 5 ? "较冷" : mean >= -5 ? "冷" : "寒冷";
        int month = d.date.getMonthValue();
        String[][] rows = {
                {"xc", "洗车", wet ? "不宜" : "适宜", wet ? "有降水，洗车后易被雨水弄脏。" : "无雨且风力不大，适宜洗车。"},
                {"gm", "感冒", d.high - d.low >= 10 || d.low <= 0 ? "易发" : "少发", "昼夜温差" + (d.high - d.low) + "°C，注意增减衣物。"},
                {"co", "舒适", mean >= 18 && mean <= 26 && d.humidity < 75 ? "舒适" : mean > 26 ? "较不舒适" : "较冷", "气温" + d.low + "~" + d.high + "°C，湿度" + d.humidity + "%。"},
                {"uv", "紫外线", uv, "紫外线指数" + d.uv + "。"},
                {"fs", "防晒", d.uv >= 5 ? "需要" : "不需要", d.uv >= 5 ? "外出请涂抹防晒霜。" : "紫外线较弱，无需特别防护。"},
                {"yd", "运动", wet ? "较不宜" : "适宜", wet ? "有降水，建议室内运动。" : "天气较好，适宜户外运动。"},
                {"tr", "旅游", wet ? "一般" : "适宜", wet ? "有降水，出游请带雨具。" : "天气不错，适宜出游。"},
                {"cl", "晨练", wet || d.aqi > 150 ? "不宜" : "适宜", "空气质量指数" + d.aqi + "。"},
                {"ct", "穿衣", dress, "建议按" + dress + "天气着装。"},
                {"dy", "钓鱼", wet || d.windLevel >= 5 ? "不宜" : "适宜", d.wind + d.windLevel + "级。"},
                {"ls", "晾晒", wet ? "不宜" : d.humidity > 80 ? "一般" : "适宜", "湿度" + d.humidity + "%。"},
                {"ag", "过敏", month >= 3 && month <= 5 && d.windLevel >= 3 ? "较易发" : "不易发", "春季风大花粉多时易过敏。"},
                {"pj", "啤酒", d.high >= 30 ? "适宜" : "较不宜", "最高气温" + d.high + "°C。"},
                {"jt", "交通", wet || d.visibility < 5 ? "一般" : "良好", "能见度" + d.visibility + "公里。"}};
        Weather.LMLiveSuggestionEntity[] result = new Weather.LMLiveSuggestionEntity[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = new Weather.LMLiveSuggestionEntity();
            result[i].type = rows[i][0];
            result[i].name = rows[i][1];
            result[i].brief = rows[i][2];
            result[i].detail = rows[i][3];
        }
        return result;
    }

    /** The sun's apparent ecliptic longitude in degrees at a Julian day (low-precision solar theory). */
    private static double solarLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double m = Math.toRadians(357.52911 + 35999.05029 * t);
        double c = (1.914602 - 0.004817 * t) * Math.sin(m) + 0.019993 * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double lambda = 280.46646 + 36000.76983 * t + c - 0.00569 - 0.00478 * Math.sin(Math.toRadians(125.04 - 1934.136 * t));
        return ((lambda % 360) + 360) % 360;
    }

    private static Weather.LMLiveCalendarEntity calendar(LocalDate date) {
        Weather.LMLiveCalendarEntity e = new Weather.LMLiveCalendarEntity();
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"), ULocale.CHINA);
        lunar.setTimeInMillis(date.atTime(12, 0).atZone(ZONE).toInstant().toEpochMilli());
        int cycleYear = lunar.get(ChineseCalendar.YEAR) - 1;
        int month = lunar.get(ChineseCalendar.MONTH);
        int dayOfMonth = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String monthName = (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[month] + "月";
        // Julian day at 0:00 China time, and the solar term that falls on this day, if any.
        double jd = date.toEpochDay() + 2440587.5 - 8 / 24.0;
        double from = solarLongitude(jd), to = solarLongitude(jd + 1);
        String term = "";
        for (int k = 0; k < 24; k++) {
            double at = k * 15;
            if (from <= to ? from < at && at <= to : from < at || at <= to) term = TERMS[k];
        }
        // Sexagenary day (1949-10-01 was 甲子) and month (months begin on the day of a 节 term, 寅 at 立春).
        int dayIndex = (int) Math.floorMod(date.toEpochDay() + 2440588 + 49, 60L);
        int monthBranch = ((int) (((to - 315) % 360 + 360) % 360 / 30) + 2) % 12;
        int solarYear = date.getYear() - (date.getMonthValue() <= 2 && to >= 270 && to < 315 ? 1 : 0);
        int yearStem = Math.floorMod(solarYear - 4, 10);
        int monthStem = ((yearStem % 5) * 2 + 2 + Math.floorMod(monthBranch - 2, 12)) % 10;
        String[] officer = OFFICERS[Math.floorMod(dayIndex % 12 - monthBranch, 12)];
        e.date = date.format(DAY);
        e.week = WEEK[date.getDayOfWeek().getValue() - 1];
        e.lunarDay = lunarDay(dayOfMonth);
        e.headline = monthName + e.lunarDay;
        e.subtitle = (e.week + " " + term + " " + festival(lunar, month, dayOfMonth)).trim().replaceAll(" +", " ");
        e.suitable = officer[1];
        e.avoid = officer[2];
        e.yearName = STEMS.charAt(cycleYear % 10) + "" + BRANCHES.charAt(cycleYear % 12) + "年";
        e.yearSuffix = "【" + ZODIAC.charAt(cycleYear % 12) + "年】";
        e.monthName = STEMS.charAt(monthStem) + "" + BRANCHES.charAt(monthBranch) + "月";
        e.dayName = STEMS.charAt(dayIndex % 10) + "" + BRANCHES.charAt(dayIndex % 12) + "日 " + officer[0] + "日";
        return e;
    }

    private static String lunarDay(int day) {
        String digits = "一二三四五六七八九十";
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        String prefix = day < 10 ? "初" : day < 20 ? "十" : day < 30 ? "廿" : "三";
        return prefix + digits.charAt((day - 1) % 10);
    }

    private static String festival(ChineseCalendar lunar, int month, int day) {
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) return "";
        if (month == 11 && day == lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) return "除夕";
        String key = (month + 1) + "-" + day;
        switch (key) {
            case "1-1": return "春节";
            case "1-15": return "元宵节";
            case "5-5": return "端午节";
            case "7-7": return "七夕";
            case "8-15": return "中秋节";
            case "9-9": return "重阳节";
            case "12-8": return "腊八节";
            default: return "";
        }
    }

    // ---- endpoints ----

    /** The short weather call: the place's realtime temperature and code, as the index gives them. */
    private static MessageNano weather(City c, LocalDateTime at) {
        Weather.LMWeatherRealTimeEntity now = realTime(day(c, at.toLocalDate()), at.withMinute(0).withSecond(0).withNano(0), at.toLocalDate());
        WeatherOut.GetWeatherResponse r = new WeatherOut.GetWeatherResponse();
        r.location = new WeatherOut.Location();
        r.realtime = new WeatherOut.Realtime();
        r.realtime.temperature = now.temperature;
        r.realtime.code = now.code;
        return r;
    }

    private static MessageNano index(City c, List<Scenic> scenics, LocalDateTime at, int days, int hours) {
        LocalDate today = at.toLocalDate();
        Day d = day(c, today);
        Weather.IndexWeatherInfoResponse r = new Weather.IndexWeatherInfoResponse();
        r.realTime = realTime(d, at.withMinute(0).withSecond(0).withNano(0), today);
        r.locationInfo = new Weather.LMLocationInfoEntity();
        r.locationInfo.city = c.city;
        r.locationInfo.district = c.district;
        r.realtimeAqi = realtimeAqi(d, at.getHour(), scenics);
        r.calendar = calendar(today);
        r.daySuggestions = suggestions(d);
        r.hourlyWeathers = new Weather.LMWeatherHourEntity[hours];
        r.hourlyAqis = new Weather.LMAirQualityEntity[hours];
        for (int i = 0; i < hours; i++) {
            LocalDateTime t = at.withMinute(0).withSecond(0).withNano(0).plusHours(i);
            r.hourlyWeathers[i] = hour(c, t);
            r.hourlyAqis[i] = air(day(c, t.toLocalDate()), t.getHour());
        }
        r.dailyWeathers = new Weather.LMWeatherDayEntity[days];
        r.daysAqis = new Weather.LMAirQualityEntity[days];
        r.dailyCalendars = new Weather.LMLiveCalendarEntity[days];
        for (int i = 0; i < days; i++) {
            Day next = day(c, today.plusDays(i));
            r.dailyWeathers[i] = dayEntity(next, today);
            r.daysAqis[i] = air(next, -1);
            r.dailyCalendars[i] = calendar(next.date);
        }
        return r;
    }

    private static MessageNano detail(City c, List<Scenic> scenics, LocalDate from, int days, int hours) {
        Weather.DetailWeatherInfoResponse r = new Weather.DetailWeatherInfoResponse();
        r.dayWeathers = new Weather.DayWeather[days];
        for (int i = 0; i < days; i++) {
            Day d = day(c, from.plusDays(i));
            Weather.DayWeather w = new Weather.DayWeather();
            w.realtimeWeather = realTime(d, d.date.atTime(14, 0), from);
            w.realtimeCalendar = calendar(d.date);
            w.daySuggestions = suggestions(d);
            w.realAqi = realtimeAqi(d, -1, scenics);
            w.hourisWeather = new Weather.LMWeatherHourEntity[hours];
            w.hourisAqis = new Weather.LMAirQualityEntity[hours];
            for (int h = 0; h < hours; h++) {
                LocalDateTime t = d.date.atStartOfDay().plusHours(h);
                w.hourisWeather[h] = hour(c, t);
                w.hourisAqis[h] = air(day(c, t.toLocalDate()), t.getHour());
            }
            r.dayWeathers[i] = w;
        }
        return r;
    }

    /** Every city, and the scenic spots nearest to the request's place first. */
    private static MessageNano hot(Weather.Request request, List<City> cities, List<Scenic> scenics) {
        Weather.LMHotCitiesScenicResponseEntity r = new Weather.LMHotCitiesScenicResponseEntity();
        r.hotCities = new Weather.LMHotCityEntity[cities.size()];
        for (int i = 0; i < cities.size(); i++) r.hotCities[i] = new Weather.LMHotCityEntity();
        scenics.sort(Comparator.comparingDouble(s -> distance(s.lat, s.lon, request.latitude, request.longitude)));
        r.hotScenics = new Weather.LMHotScenicEntity[scenics.size()];
        for (int i = 0; i < scenics.size(); i++) {
            Scenic s = scenics.get(i);
            Weather.LMHotScenicEntity e = new Weather.LMHotScenicEntity();
            e.name = s.name;
            e.idCode = s.id;
            e.areaCode = s.area;
            e.latitude = s.lat;
            e.longitude = s.lon;
            r.hotScenics[i] = e;
        }
        return r;
    }

    /**
     * Each year has storms k = 0..23, the k-th forming about day 120 + 8k at a drawn point of the
     * western Pacific and living 5 to 9 days: it heads west-northwest, recurves north-east after
     * its third day, and strengthens to a drawn peak and weakens again. Tracks are 6-hourly up to now.
     */
    private static MessageNano typhoons(LocalDateTime now) {
        Weather.TyphoonsInfoResponse r = new Weather.TyphoonsInfoResponse();
        List<Weather.TyphoonDetail> active = new ArrayList<>();
        int year = now.getYear();
        for (int k = 0; k < TYPHOONS.length; k++) {
            LocalDateTime start = LocalDate.ofYearDay(year, 120 + 8 * k + (int) (draw(year, k, "s") * 6)).atTime(6 * (int) (draw(year, k, "h") * 4), 0);
            double life = 5 + draw(year, k, "l") * 4;
            double age = ChronoUnit.MINUTES.between(start, now) / 1440.0;
            if (age < 0 || age > life) continue;
            double peak = 25 + draw(year, k, "p") * 35;
            double lat = 10 + draw(year, k, "y") * 8, lon = 128 + draw(year, k, "x") * 20;
            List<Weather.Tracks> tracks = new ArrayList<>();
            Weather.Tracks last = null;
            for (double t = 0; t <= age; t += 0.25) {
                double dLat = t < 3 ? 0.3 : 0.6, dLon = t < 3 ? -1.2 : 0.5;
                Weather.Tracks p = new Weather.Tracks();
                p.latitude = (float) lat;
                p.longitude = (float) lon;
                p.windSpeed = (float) (12 + (peak - 12) * Math.sin(Math.PI * Math.min(1, t / life)));
                p.pressure = (float) (1008 - (p.windSpeed - 12) * 1.7);
                p.status = stormClass(p.windSpeed);
                p.direction = dLon < 0 ? "西北" : "东北";
                p.timeLabel = start.plusMinutes((long) (t * 1440)).format(DateTimeFormatter.ofPattern("MM月dd日HH时"));
                p.remark = "中心附近最大风力" + level(p.windSpeed) + "级";
                tracks.add(p);
                last = p;
                lat += dLat;
                lon += dLon;
            }
            Weather.TyphoonDetail detail = new Weather.TyphoonDetail();
            detail.name = TYPHOONS[k];
            detail.code = String.format("%02d%02d", year % 100, k + 1);
            detail.rank = level(last.windSpeed);
            detail.issueTime = start.plusMinutes((long) ((tracks.size() - 1) * 360)).format(TIME);
            detail.summary = String.format("%s“%s”位于北纬%.1f度、东经%.1f度，中心附近最大风力%d级（%.0f米/秒），中心最低气压%.0f百帕，正向%s方向移动。",
                    last.status, detail.name, last.latitude, last.longitude, detail.rank, last.windSpeed, last.pressure, last.direction);
            detail.tracks = tracks.toArray(new Weather.Tracks[0]);
            active.add(detail);
        }
        r.typhoons = active.toArray(new Weather.TyphoonDetail[0]);
        return r;
    }

    private static String stormClass(double speed) {
        return speed < 17.2 ? "热带低压" : speed < 24.5 ? "热带风暴" : speed < 32.7 ? "强热带风暴" : speed < 41.5 ? "台风" : speed < 51 ? "强台风" : "超强台风";
    }

    /** One alert per condition met by the day: heat, cold, rainstorm, snow, gale, fog, haze. */
    private static MessageNano alerts(Day d) {
        boolean[] conditions = {d.high >= 35, d.low <= -15, d.codeDay.equals("09") || d.codeNight.equals("09"),
                d.codeDay.equals("15") || d.codeNight.equals("15"), d.windLevel >= 6, d.codeDay.equals("18"), d.codeDay.equals("53") || d.aqi > 200};
        List<Weather.WeatherAlert> alerts = new ArrayList<>();
        for (boolean met : conditions) {
            if (met) alerts.add(new Weather.WeatherAlert());
        }
        Weather.LMWeatherAlertResponse r = new Weather.LMWeatherAlertResponse();
        r.alerts = alerts.toArray(new Weather.WeatherAlert[0]);
        return r;
    }

    /**
     * In a city with tail-number restriction, Monday to Friday bar two tail numbers each (1 and 6,
     * 2 and 7, 3 and 8, 4 and 9, 5 and 0); the pairs move on by one weekday every 13 weeks
     * (counted from Monday 2024-01-01). Weekends and other cities have no restriction: no limits.
     */
    private static MessageNano restriction(City c, LocalDate date) {
        Weather.TrafficRestrictionResponse r = new Weather.TrafficRestrictionResponse();
        r.status = "ok";
        if (!c.restrict || date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY) {
            r.message = c.name + date.format(DAY) + "不限行";
            return r;
        }
        long period = Math.floorDiv(ChronoUnit.WEEKS.between(LocalDate.of(2024, 1, 1), date), 13);
        int pair = (int) Math.floorMod(date.getDayOfWeek().getValue() - 1 + period, 5L) + 1;
        Weather.Limits limit = new Weather.Limits();
        limit.restricted = true;
        limit.number = pair + "" + (pair + 5) % 10;
        r.limits = new Weather.Limits[]{limit};
        r.message = c.name + date.format(DAY) + "限行尾号" + pair + "和" + (pair + 5) % 10;
        return r;
    }
}
