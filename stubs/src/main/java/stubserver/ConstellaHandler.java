// Local replacement for the horoscope API: fortunes drawn from stubs/data/constella.properties by sign and date.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /quickapp/get-constella with JSON {"constella": sign}. Answers {code, message, data} where data holds the day's,
 * tomorrow's, the week's, the month's and the year's fortune of that sign: stars 1 to 5 and texts drawn from the data
 * file, the same for one sign and period ("stub.today" fixes today). An unknown sign gets code 1.
 */
public final class ConstellaHandler implements HttpHandler {

    private static final Pattern SIGN = Pattern.compile("\"constella\"\\s*:\\s*\"([^\"]*)\"");
    private final Properties phrases = new Properties();
    private final List<String> signs;

    ConstellaHandler(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            phrases.load(reader);
        }
        signs = Arrays.asList(phrases.getProperty("signs").split(","));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/quickapp/get-constella")) {
            StubServer.sendError(exchange, 404, "no such page");
            return;
        }
        Matcher m = SIGN.matcher(new String(StubServer.readBody(exchange), StandardCharsets.UTF_8));
        String answer;
        if (!m.find() || !signs.contains(m.group(1))) {
            answer = "{\"code\":1,\"message\":\"unknown constellation\",\"data\":null}";
        } else {
            String sign = m.group(1);
            String today = System.getProperty("stub.today");
            LocalDate date = today != null && !today.isEmpty() ? LocalDate.parse(today) : LocalDate.now();
            answer = "{\"code\":0,\"message\":\"ok\",\"data\":{"
                    + "\"day\":" + day(sign, date) + ","
                    + "\"tomorrow\":" + day(sign, date.plusDays(1)) + ","
                    + "\"week\":" + week(sign, date) + ","
                    + "\"month\":" + month(sign, date) + ","
                    + "\"year\":" + year(sign, date) + "}}";
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** Draws for one sign and period: the same seed gives the same fortune. */
    private final class Draw {
        final Random random;
        final StringBuilder json = new StringBuilder("{");

        Draw(String sign, String period) {
            random = new Random((sign + "/" + period).hashCode());
        }

        Draw star(String key) {
            return put(key, String.valueOf(1 + random.nextInt(5)));
        }

        Draw text(String key, String list) {
            return string(key, pick(list));
        }

        Draw other(String key, String sign) {
            String other;
            do {
                other = signs.get(random.nextInt(signs.size()));
            } while (other.equals(sign));
            return string(key, other);
        }

        Draw index(String key) {
            return string(key, (50 + random.nextInt(50)) + "%");
        }

        Draw string(String key, String value) {
            return put(key, "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
        }

        String pick(String list) {
            String[] options = phrases.getProperty(list).split(list.equals("colors") || list.equals("directions") ? "," : "\\|");
            return options[random.nextInt(options.length)];
        }

        private Draw put(String key, String value) {
            if (json.length() > 1) json.append(',');
            json.append('"').append(key).append("\":").append(value);
            return this;
        }

        @Override
        public String toString() {
            return json.append('}').toString();
        }
    }

    private String day(String sign, LocalDate date) {
        return new Draw(sign, date.toString()).star("summary_star").star("love_star").star("work_star").star("money_star")
                .text("general_txt", "general").text("love_txt", "love").text("work_txt", "work").text("money_txt", "money")
                .text("lucky_color", "colors").text("lucky_direction", "directions").other("grxz", sign).text("day_notice", "notice")
                .string("lucky_num", String.valueOf(1 + date.getDayOfMonth() % 9)).string("lucky_time", (8 + date.getDayOfMonth() % 12) + ":00-" + (10 + date.getDayOfMonth() % 12) + ":00")
                .string("time", date.toString()).toString();
    }

    private String week(String sign, LocalDate date) {
        int week = date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        LocalDate monday = date.minusDays(date.getDayOfWeek().getValue() - 1);
        return new Draw(sign, date.getYear() + "w" + week).star("summary_star").star("love_star").star("work_star").star("money_star")
                .text("general_txt", "general").text("love_txt", "love").text("work_txt", "work").text("money_txt", "money")
                .text("health_txt", "health").text("lucky_color", "colors").other("grxz", sign).other("xrxz", sign)
                .text("week_notice", "notice").text("day_notice", "notice").string("lucky_num", String.valueOf(1 + week % 9))
                .string("lucky_day", monday.plusDays(week % 7).toString()).string("time", monday + "~" + monday.plusDays(6)).toString();
    }

    private String month(String sign, LocalDate date) {
        return new Draw(sign, date.getYear() + "-" + date.getMonthValue()).star("summary_star").star("love_star").star("work_star")
                .star("money_star").text("general_txt", "general").text("love_txt", "love").text("work_txt", "work")
                .text("money_txt", "money").text("lucky_direction", "directions").other("grxz", sign).other("xrxz", sign)
                .other("yfxz", sign).text("month_advantage", "advantage").text("month_weakness", "weakness")
                .string("lucky_num", String.valueOf(1 + date.getMonthValue() % 9)).string("time", date.getYear() + "年" + date.getMonthValue() + "月").toString();
    }

    private String year(String sign, LocalDate date) {
        return new Draw(sign, String.valueOf(date.getYear())).index("general_index").index("love_index").index("work_index")
                .index("money_index").text("general_txt", "general").text("love_txt", "love").text("work_txt", "work")
                .text("money_txt", "money").text("health_txt", "health").text("oneword", "oneword")
                .string("time", date.getYear() + "年").toString();
    }
}
