package backend;

import com.google.gson.JsonObject;

/**
 * Test only: the payment service's answer to ServicesModule's payment reports, which the stand-in
 * in stubs/ gives as unpaid. Found and given the store like a module (it serves no path), so that a
 * test's own call paid() can make the running stand-in's payment service answer paid, until the
 * next reset.
 */
public final class PaymentServiceAnswer extends Module {

    private static Store running;

    @Override
    protected void routes() {
        running = store;
    }

    public static void paid() {
        synchronized (running) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", "answer");
            answer.addProperty("paid", "1");
            running.insert("payment_service", answer);
        }
    }
}
