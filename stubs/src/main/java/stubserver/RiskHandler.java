// Local replacement for the ad-risk API (protobuf-nano): device check, token report, risk status and risk events.
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$AdRiskStatusResponse;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceCheckResponse;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceInfo;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceToken;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$DeviceTokenResponse;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$GetAdRiskStatusRequest;
import com.zenralix.uniads.analytics.proto.nano.AnalyticsProto$ReportAdRiskEventRequest;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * State per device (kept while the server runs): reported risk events, days with a temporary
 * ban, tokens, flags from the device check. Ban lists and thresholds come from risk.properties.
 */
final class RiskHandler implements HttpHandler {
    private static final class Device {
        boolean banned;
        boolean flagged;
        long lastTempBan;
        final Map<String, Integer> eventsByDay = new HashMap<>();
        final Set<String> tempBanDays = new HashSet<>();
    }

    private final Path dataFile;
    private final Map<String, Device> devices = new HashMap<>();

    RiskHandler(Path dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = StubServer.readBody(exchange);
            Properties data = StubServer.load(dataFile);
            String id = StubServer.deviceId(exchange);
            MessageNano answer;
            synchronized (this) {
                Device device = devices.computeIfAbsent(id, k -> new Device());
                if (StubServer.list(data, "ban.devices").contains(id)) device.banned = true;
                switch (exchange.getRequestURI().getPath()) {
                    case "/ad_risk/device_check":
                        answer = deviceCheck(device, MessageNano.mergeFrom(new AnalyticsProto$DeviceInfo(), body), data);
                        break;
                    case "/ad_risk/device_token":
                        answer = tokenReport(device, MessageNano.mergeFrom(new AnalyticsProto$DeviceToken(), body), data);
                        break;
                    case "/ad_risk/status":
                        answer = status(device, MessageNano.mergeFrom(new AnalyticsProto$GetAdRiskStatusRequest(), body), data);
                        break;
                    case "/ad_risk/event":
                        answer = event(device, MessageNano.mergeFrom(new AnalyticsProto$ReportAdRiskEventRequest(), body), data);
                        break;
                    default:
                        StubServer.sendError(exchange, 404, "no such risk endpoint");
                        return;
                }
            }
            StubServer.sendProto(exchange, answer);
        } catch (IOException | RuntimeException e) {
            StubServer.sendError(exchange, 400, String.valueOf(e));
        }
    }

    /** A token is wanted from a device whose facts show root, hooks, Xposed, an emulator or a foreign signature. */
    private MessageNano deviceCheck(Device device, AnalyticsProto$DeviceInfo info, Properties data) {
        List<String> signatures = StubServer.list(data, "signatures");
        device.flagged |= info.e || info.f || info.m || info.o || (!signatures.isEmpty() && !signatures.contains(info.a));
        AnalyticsProto$DeviceCheckResponse response = new AnalyticsProto$DeviceCheckResponse();
        response.a = !device.banned && (device.flagged || Boolean.parseBoolean(data.getProperty("deviceCheck.alwaysToken")));
        response.b = StubServer.intOf(data, "deviceCheck.maxTokens", 0);
        return response;
    }

    private MessageNano tokenReport(Device device, AnalyticsProto$DeviceToken token, Properties data) {
        if (StubServer.list(data, "ban.tokens").contains(token.a)
                || (device.flagged && Boolean.parseBoolean(data.getProperty("ban.flaggedDevices")))) {
            device.banned = true;
        }
        AnalyticsProto$DeviceTokenResponse response = new AnalyticsProto$DeviceTokenResponse();
        response.a = device.banned;
        return response;
    }

    private MessageNano status(Device device, AnalyticsProto$GetAdRiskStatusRequest request, Properties data) {
        if (StubServer.list(data, "ban.unionIds").contains(request.a)) device.banned = true;
        return statusOf(device);
    }

    /**
     * Each report counts as one event. Reaching tempBan.events events in a day bans the device
     * for that day; deviceBan.tempBans such days ban it for good.
     */
    private MessageNano event(Device device, AnalyticsProto$ReportAdRiskEventRequest request, Properties data) {
        long now = System.currentTimeMillis();
        String today = LocalDate.now().toString();
        int todayEvents = device.eventsByDay.merge(today, 1, Integer::sum);
        int tempBanEvents = StubServer.intOf(data, "tempBan.events", 0);
        if (tempBanEvents > 0 && todayEvents >= tempBanEvents && device.tempBanDays.add(today)) {
            device.lastTempBan = now;
            int limit = StubServer.intOf(data, "deviceBan.tempBans", 0);
            if (limit > 0 && device.tempBanDays.size() >= limit) device.banned = true;
        }
        return statusOf(device);
    }

    private static AnalyticsProto$AdRiskStatusResponse statusOf(Device device) {
        AnalyticsProto$AdRiskStatusResponse response = new AnalyticsProto$AdRiskStatusResponse();
        response.a = device.banned;
        response.b = device.tempBanDays.size();
        response.c = device.lastTempBan;
        response.d = device.tempBanDays.contains(LocalDate.now().toString());
        return response;
    }
}
