// Stand-in for the app's (non-public) REST backend, which cannot be had here (see README, stubs/).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the app's (non-public) REST backend: a small HTTP server on 127.0.0.1 at the port
 * of base_url in src/main/res/values/settings.xml, answering every path of JsonPlaceHolderApi
 * (relative to base_url), BugManager's api/Log/AddNew, GoogleMapsApi's /maps/api/directions/json
 * and the images named in its answers (/images/NAME.png, a plain square). State: BackendState,
 * loaded from seed.json (class path /backend/seed.json, else stubs/backend/seed.json).
 *
 * Auth as the app sends it: "Authorization: Bearer TOKEN". RequestLogin and GetTechSupportList need
 * an app token, every other ED/api path a login token; the token paths and api/Log/AddNew need
 * none. An unknown or expired token answers 401.
 *
 * Customer side, used only by runs and tests (no auth):
 *   POST /test/PlaceOrder?customer=ID|userName&store=ID[&items=productId:qty,...][&payment=1|2]
 *        creates an order (status 1) and answers the DeliveryOfferModel JSON the push carries.
 *   POST /test/AcceptOffer?orderId=ID&driver=userName|ID|mobile
 *        the customer accepts that driver's open offer: the order becomes the driver's current
 *        order (status 2); answers {IsSuccess, Message, ReturnedValue: orderId}.
 *   A refusal answers 400 {"Message": ...}.
 *
 * Run: java -cp <classes>:gson-2.8.5.jar backend.BackendServer (from the project folder).
 * Tests: BackendServer.start() ... stop(); a new start() after stop() begins again from the seed.
 */
public class BackendServer {

    private static final String SETTINGS = "src/main/res/values/settings.xml";
    private static final int NONE = 0, APP = 1, LOGIN = 2;

    private static BackendServer sRunning;

    //Variables
    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final BackendState mState;
    private final String mBaseUrl;
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final Gson mGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.out.println("Backend stand-in serving " + server.mBaseUrl + " on 127.0.0.1:");
        for (String route : server.mRoutes.keySet())
            System.out.println("  " + route);
        System.out.println("  GET /images/NAME.png");
        Thread.currentThread().join();
    }

    /** Starts the server in this JVM, or returns the one already running. */
    public static synchronized BackendServer start() {
        if (sRunning == null) {
            try {
                sRunning = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in cannot start: " + e, e);
            }
        }
        return sRunning;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            mServer.stop(0);
            mExecutor.shutdownNow();
            if (sRunning == this)
                sRunning = null;
        }
    }

    private BackendServer() throws IOException {
        Map<String, String> settings = readSettings();
        mBaseUrl = settings.get("base_url");
        URI base = URI.create(mBaseUrl);
        mState = new BackendState(readSeed(), mBaseUrl, settings.get("app_user_name"), settings.get("app_password"));
        defineRoutes();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        mExecutor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        // The dispatcher thread takes the daemon flag of the thread that starts the server, so a
        // test JVM that never calls stop() can still end.
        Thread starter = new Thread(mServer::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- for tests

    /** The code that the last RequestLogin sent to this number (966 + 9 digits, or the 9 digits). */
    public String lastCodeFor(String mobile) {
        synchronized (mState) {
            return mState.lastCodeFor(mobile);
        }
    }

    /** App and login access tokens stop working (401); refresh and client credentials get new ones. */
    public void expireTokens() {
        synchronized (mState) {
            mState.expireTokens();
        }
    }

    /** Login access and refresh tokens stop working: the 401 cannot be recovered. */
    public void revokeLoginTokens() {
        synchronized (mState) {
            mState.revokeLoginTokens();
        }
    }

    /** The positions {lat, lng} the driver sent (UpdateMylocation and UpdateDriverAvailability), oldest first. */
    public List<double[]> locationsOf(String driverUserName) {
        synchronized (mState) {
            return new ArrayList<>(mState.findDriver(driverUserName).locations);
        }
    }

    /** The ChatDriverNotification bodies sent to a tag such as "Customer_sara.alotaibi". */
    public List<JsonObject> chatNotifications(String tag) {
        synchronized (mState) {
            return new ArrayList<>(mState.mChatNotifications.getOrDefault(tag, Collections.emptyList()));
        }
    }

    /** The "message" of every api/Log/AddNew report. */
    public List<String> bugReports() {
        synchronized (mState) {
            return new ArrayList<>(mState.mBugReports);
        }
    }

    /** As POST /test/PlaceOrder (items and payment may be null): the DeliveryOfferModel JSON. */
    public String placeOrder(String customer, int storeId, String items, Integer payment) {
        synchronized (mState) {
            return mGson.toJson(mState.placeOrder(customer, storeId, items, payment == null ? 1 : payment));
        }
    }

    /** As POST /test/AcceptOffer. */
    public String acceptOffer(int orderId, String driver) {
        synchronized (mState) {
            return mGson.toJson(mState.acceptOffer(orderId, driver));
        }
    }

    // ---------------------------------------------------------------- routes

    private interface Handler {
        Object handle(Request request);
    }

    private static class Route {
        final int auth;
        final Handler handler;

        Route(int auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private void route(String method, String path, int auth, Handler handler) {
        mRoutes.put(method + " " + path, new Route(auth, handler));
    }

    private void defineRoutes() {
        BackendState s = mState;
        route("POST", "/ED/Token", NONE, r -> s.token(r.params));
        route("POST", "/Gateway/Token", NONE, r -> s.token(r.params));
        route("POST", "/ED/api/Driver/LoginUserByMobile", NONE, r -> s.token(r.params));
        route("POST", "/ED/api/DriverAccount/RequestLogin", APP, r -> s.requestLogin(r.params.get("MobileNumber")));
        route("GET", "/ED/api/Store/GetTechSupportList", APP, r -> s.techSupport());
        route("GET", "/ED/api/Driver/GetDriverAvailablity", LOGIN, r -> s.availability(r.driver, r.arabic()));
        route("POST", "/ED/api/Driver/UpdateDriverAvailability", LOGIN,
                r -> s.updateAvailability(r.driver, r.params.get("IsAvailable"), r.decimal("lat"), r.decimal("lng")));
        route("POST", "/ED/api/Driver/UpdateMylocation", LOGIN,
                r -> s.updateLocation(r.driver, r.decimal("lat"), r.decimal("lng")));
        route("GET", "/ED/api/Driver/GetDriverBalance", LOGIN, r -> s.balance(r.driver));
        route("GET", "/ED/api/Driver/GetDriverInfo", LOGIN, r -> s.driverInfo(r.driver));
        route("GET", "/ED/api/Driver/GetDriverRating", LOGIN, r -> s.driverRatings(r.driver));
        route("POST", "/ED/api/Driver/GeneratePersonalQRData", LOGIN, r -> s.personalQRData(r.driver));
        route("GET", "/ED/api/Order/GetDeliveryPriceRange", LOGIN, r -> s.priceRange());
        route("GET", "/ED/api/Order/GetLowerDeliveryPrice", LOGIN,
                r -> s.lowerDeliveryPrice(r.driver, r.params.containsKey("OrderID") ? r.number("OrderID") : null));
        route("POST", "/ED/api/Driver/AddNewDriverOffer", LOGIN,
                r -> s.addOffer(r.driver, r.number("OrderID"), r.decimal("DeliveryPrice")));
        route("POST", "/ED/api/Driver/WithdrawOrderOffer", LOGIN, r -> s.withdrawOffer(r.driver, r.number("DriverOfferID")));
        route("POST", "/ED/api/Order/ReceiveOrderFromStore", LOGIN, r -> s.receiveFromStore(r.driver, r.number("OrderID")));
        route("POST", "/ED/api/Order/setTotalOrderAmount", LOGIN,
                r -> s.setTotalAmount(r.driver, r.number("OrderID"), r.decimal("TotalAmount")));
        route("POST", "/ED/api/Order/CloseOrder", LOGIN, r -> s.closeOrder(r.driver, r.number("OrderID")));
        route("POST", "/ED/api/Driver/CancelOrderByDriver", LOGIN, r -> s.cancelByDriver(r.driver, r.number("OrderID")));
        route("GET", "/ED/api/Order/GetOrderDetails", LOGIN, r -> s.orderDetails(r.driver, r.number("OrderID"), r.arabic()));
        route("GET", "/ED/api/Driver/GetMyOldOrders", LOGIN, r -> s.oldOrders(r.driver, r.arabic()));
        route("POST", "/ED/api/Rating/RatingCustomer", LOGIN, r -> s.rateCustomer(r.driver, r.number("CustomerID"),
                r.number("RateValue"), r.number("OrderID"), r.params.getOrDefault("Comments", "")));
        // Unlike a real push service, nothing reaches a device here: the JSON body is only kept
        // per tag for chatNotifications and printed, and the only refusal is an empty or missing
        // Tag.
        route("POST", "/ED/api/Notification/ChatDriverNotification", LOGIN, r -> {
            String tag = r.params.get("Tag");
            if (tag == null || tag.isEmpty())
                return BackendState.reply(false, "Tag is needed.", null);
            s.mChatNotifications.computeIfAbsent(tag, k -> new ArrayList<>()).add(r.json);
            System.out.println("Push to " + tag + " (" + r.params.get("Type") + "): " + r.params.get("MessageEN"));
            return BackendState.reply(true, "The notification was sent.", null);
        });
        // The SDK token here is a random 32-character hex string made locally, not one issued by
        // the payment provider; the only check is that deviceID is present.
        route("POST", "/ED/api/PayFortAPI/GeneratePayFortSDKToken", LOGIN, r -> {
            String device = r.params.get("deviceID");
            if (device == null || device.isEmpty())
                return BackendState.reply(false, "deviceID is needed.", null);
            return BackendState.reply(true, null, UUID.randomUUID().toString().replace("-", ""));
        });
        route("POST", "/ED/api/Driver/PayToPlatform", LOGIN, r -> {
            System.out.println("Payment request from " + r.driver.userName + " (not settled): " + r.json);
            return BackendState.reply(false, "The payment was not completed; nothing was charged.", null);
        });
        route("POST", "/api/Log/AddNew", NONE, r -> {
            String message = r.params.getOrDefault("message", "");
            s.mBugReports.add(message);
            System.out.println("Bug report: " + message);
            return new JsonPrimitive("Logged");
        });
        route("GET", "/maps/api/directions/json", NONE, r -> Directions.answer(r.params));
        route("POST", "/test/PlaceOrder", NONE, r -> s.placeOrder(r.params.get("customer"), r.number("store"),
                r.params.get("items"), r.params.containsKey("payment") ? r.number("payment") : 1));
        route("POST", "/test/AcceptOffer", NONE, r -> s.acceptOffer(r.number("orderId"), r.params.get("driver")));
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: query, form fields and a flat JSON body, all looked up case-insensitively. */
    private static class Request {
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonObject json = new JsonObject();
        BackendState.Driver driver;

        int number(String name) {
            return Integer.parseInt(required(name));
        }

        Double decimal(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() || value.equals("null") ? null : Double.valueOf(value);
        }

        boolean arabic() {
            return "ar".equalsIgnoreCase(params.get("Culture"));
        }

        private String required(String name) {
            String value = params.get(name);
            if (value == null)
                throw BackendState.Refusal.message(400, name + " is needed.");
            return value;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/") && exchange.getRequestMethod().equals("GET")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            Route route = mRoutes.get(exchange.getRequestMethod() + " " + path);
            if (route == null && (mRoutes.containsKey("GET " + path) || mRoutes.containsKey("POST " + path)))
                throw BackendState.Refusal.message(405, "The requested resource does not support http method '"
                        + exchange.getRequestMethod() + "'.");
            if (route == null)
                throw BackendState.Refusal.message(404, "No HTTP resource was found that matches " + path);
            Request request = read(exchange);
            synchronized (mState) {
                String token = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
                if (route.auth == APP && !mState.isAppToken(token))
                    throw BackendState.Refusal.message(401, "Authorization has been denied for this request.");
                if (route.auth == LOGIN && (request.driver = mState.driverOfToken(token)) == null)
                    throw BackendState.Refusal.message(401, "Authorization has been denied for this request.");
                answer = route.handler.handle(request);
            }
        } catch (BackendState.Refusal refusal) {
            status = refusal.status;
            answer = refusal.body;
        } catch (IllegalArgumentException | IllegalStateException e) {
            status = 400;
            answer = BackendState.Refusal.message(400, e instanceof NumberFormatException
                    ? "The request is invalid: " + e.getMessage() : e.getMessage()).body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = BackendState.Refusal.message(500, "An error has occurred: " + e).body;
        }
        if (status == 401)
            exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer");
        send(exchange, status, "application/json; charset=utf-8",
                mGson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String body = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, request.params);
        } else if (body.startsWith("{")) {
            request.json = new JsonParser().parse(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : request.json.entrySet())
                if (entry.getValue().isJsonPrimitive())
                    request.params.put(entry.getKey(), entry.getValue().getAsString());
        }
        return request;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7))
            return null;
        return header.substring(7).trim();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 96 px square in a colour taken from the name, for the logo and photo URLs. */
    private static byte[] image(String path) throws IOException {
        // Each image is a plain 96 px square in one colour picked from the hash of the path, not a
        // real logo or photo, so any NAME under /images/ loads.
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++)
            for (int y = 0; y < 96; y++)
                image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- settings and seed

    /** The string resources of settings.xml (base_url, app_user_name, app_password, ...). */
    private static Map<String, String> readSettings() throws IOException {
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(SETTINGS)).getElementsByTagName("string");
            Map<String, String> settings = new HashMap<>();
            for (int i = 0; i < strings.getLength(); i++) {
                Element string = (Element) strings.item(i);
                settings.put(string.getAttribute("name"), string.getTextContent().trim());
            }
            return settings;
        } catch (Exception e) {
            throw new IOException("cannot read " + new File(SETTINGS).getAbsolutePath() + ": " + e, e);
        }
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null)
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
    }
}
