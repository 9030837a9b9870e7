// Local replacement for the charging-pile API (/cm/charge_pile/*, protobuf-nano): answers are computed from the request and charge_piles.csv.
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import nano.ChargePile;

/**
 * get-charge-pile: the piles of the request's province and city, PAGE_SIZE a page (page 1 first);
 * total is the number of pages and hasMore tells whether a page follows. A place with no piles
 * gets an empty answer; a request without a city is refused.
 */
final class ChargeHandler implements HttpHandler {
    static final int PAGE_SIZE = 5;

    private final Path dataFile;

    ChargeHandler(Path dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("/get-charge-pile")) {
            StubServer.sendError(exchange, 404, "unknown call");
            return;
        }
        ChargePile.GetCityChargePileRequest request =
                MessageNano.mergeFrom(new ChargePile.GetCityChargePileRequest(), StubServer.readBody(exchange));
        if (request.city.isEmpty()) {
            StubServer.sendError(exchange, 400, "no city");
            return;
        }
        List<ChargePile.ChargePileInfo> piles = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split(",");
            if (!f[0].equals(request.province) || !f[1].equals(request.city)) continue;
            ChargePile.ChargePileInfo pile = new ChargePile.ChargePileInfo();
            pile.title = f[2];
            pile.contentDicList = new String[]{"地址：" + f[3], "营业时间：" + f[4], "电价：" + f[5] + "元/度",
                    "快充桩 " + f[6] + " 个，慢充桩 " + f[7] + " 个"};
            piles.add(pile);
        }
        long page = Math.max(1, request.page);
        long pages = (piles.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = (int) Math.min(piles.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(piles.size(), from + PAGE_SIZE);
        ChargePile.GetCityChargePileResponse response = new ChargePile.GetCityChargePileResponse();
        response.data = request.city;
        response.chargePiles = piles.subList(from, to).toArray(new ChargePile.ChargePileInfo[0]);
        response.total = pages;
        response.hasMore = page < pages;
        StubServer.sendProto(exchange, response);
    }
}
