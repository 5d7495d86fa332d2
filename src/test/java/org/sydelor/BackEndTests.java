/*
 * End-to-end tests that start the whole application on a random port, drive it through GraphQL
 * over HTTP and reach RabbitMQ through the injected template and admin. Helpers build query
 * strings and pick values out of the JSON answers. crud runs create, update, read, list and delete
 * for one kind of record and folds the results into one string to compare. Further tests check
 * error statuses and messages, the queue messages that writes send, and the cost round trip
 * through the total-cost queue.
 */
package org.sydelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.sydelor.rabitmq.RabbitConfig.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.sydelor.rabitmq.model.TotalCostMessage;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BackEndTests {
    /**
     * Shared inputs; the errors test reuses USER with a blank name.
     */
    static final String USER = "user: {name: \"Ivan\", email: \"i@e.ru\", phone: \"1\", role: SENDER}";
    static final String POINT = "pickupPoint: {name: \"P\", workingHours: \"9\", capacity: 5}";
    @Autowired
    TestRestTemplate rest;
    @Autowired
    RabbitTemplate rabbit;
    @Autowired
    AmqpAdmin admin;

    JsonNode call(String query) {
        return rest.postForObject("/graphql", Map.of("query", query), JsonNode.class);
    }

    String create(String kind, String input) {
        // The JSON pointer picks data.createX.id, and the ID is returned as text so it can be put
        // into later queries.
        return call("mutation { create" + kind + "(" + input + ") { id } }").at("/data/create" + kind + "/id").asText();
    }

    /**
     * One user serves as both sender and recipient, and the errors test passes 0 as an ID that
     * does not exist.
     */
    String shipment(String userId) {
        return "shipment: {trackingNumber: \"T\", weight: 2, status: PENDING, deliveryType: EXPRESS, senderId: " + userId
                + ", recipientId: " + userId + "}";
    }

    String newShipment() {
        return create("Shipment", shipment(create("User", USER)));
    }

    /** The five operations on a record: answers the fields read, whether listed, the status after deleting. */
    String crud(String kind, String input, String update, String fields) {
        String id = create(kind, input);
        call("mutation { update" + kind + "(id: " + id + ", " + update + ") { id } }");
        JsonNode read = call("{ get" + kind + "ById(id: " + id + ") { " + fields + " } }").at("/data/get" + kind + "ById");
        // A page size of 1000 keeps the new record on the first page; findValuesAsText gathers
        // every id field in the answer.
        boolean listed = call("{ getAll" + kind + "s(page: 0, size: 1000) { content { id } } }").findValuesAsText("id").contains(id);
        call("mutation { delete" + kind + "(id: " + id + ") }");
        // Quotes are removed so expectations read like {name:Ivan,phone:2} true 404, where 404 is
        // the status of the lookup after the delete.
        return (read + " " + listed + " " + call("{ get" + kind + "ById(id: " + id + ") { id } }").at("/errors/0/extensions/status")).replace("\"", "");
    }

    String error(String query) {
        JsonNode error = call(query).at("/errors/0");
        return error.at("/extensions/status").asText() + " " + error.get("message").asText();
    }

    @Test
    void users() {
        // Only the phone is updated, so a name still reading Ivan shows that null fields are left
        // alone.
        assertEquals("{name:Ivan,phone:2} true 404", crud("User", USER, "user: {phone: \"2\"}", "name phone"));
    }

    @Test
    void shipments() {
        // The weight 3 comes back as 3.0 because the entity stores a double.
        assertEquals("{weight:3.0,sender:{name:Ivan}} true 404",
                crud("Shipment", shipment(create("User", USER)), "shipment: {weight: 3}", "weight sender { name }"));
    }

    @Test
    void pickupPoints() {
        String shipment = newShipment();
        assertEquals("{capacity:6,availableShipments:[{id:" + shipment + "}]} true 404", crud("PickupPoint", POINT,
                "pickupPoint: {capacity: 6, availableShipmentsIds: [" + shipment + "]}", "capacity availableShipments { id }"));
    }

    @Test
    void orders() {
        String shipment = newShipment();
        assertEquals("{status:COMPLETED,shipments:[{id:" + shipment + "}]} true 404", crud("Order", "order: {orderNumber: \"A\", "
                + "orderDate: \"2026-01-01\", status: NEW}", "order: {status: COMPLETED, shipmentsIds: [" + shipment + "]}", "status shipments { id }"));
    }

    @Test
    void errors() {
        // Creating a shipment fails at the sender lookup for user 0.
        assertEquals("404 Пользователь с ID 0 не найден", error("mutation { createShipment(" + shipment("0") + ") { id } }"));
        // A blank name fails bean validation with 400, and the message is prefixed by the method,
        // parameter and field path.
        assertEquals("400 createUser.user.name: Имя обязательно", error("mutation { createUser(" + USER.replace("Ivan", " ") + ") { id } }"));
        String user = create("User", USER);
        create("Shipment", shipment(user));
        // The user is still a shipment's sender, and deleting it is expected to give the generic
        // 500 answer.
        assertEquals("500 Внутренняя ошибка сервера", error("mutation { deleteUser(id: " + user + ") }"));
    }

    String receive(String queue) {
        // Waits up to 5 seconds; if no message arrives, receive returns null and getBody throws,
        // which fails the test.
        return new String(rabbit.receive(queue, 5000).getBody()).replace("\"", "");
    }

    @Test
    void notifications() {
        // Purging first keeps messages from earlier tests from being read here.
        List.of(EMAIL_QUEUE, PICKUP_POINT_ADDED_QUEUE).forEach(admin::purgeQueue);
        String shipment = newShipment();
        assertEquals("{action:NEW,entity:shipment,payload:{@class:org.sydelor.dto.ShipmentDTO,id:" + shipment,
                receive(EMAIL_QUEUE).replaceAll(",trackingNumber.*", ""));
        create("PickupPoint", POINT);
        // The point was created without an address, so the address is serialized as null.
        assertEquals("{name:P,address:null,workingHours:9}", receive(PICKUP_POINT_ADDED_QUEUE));
    }

    @Test
    void orderCost() throws InterruptedException {
        admin.purgeQueue(COST_QUEUE);
        String order = create("Order", "order: {orderNumber: \"A\", orderDate: \"2026-01-01\", status: NEW, shipmentsIds: [" + newShipment() + "]}");
        // Shows the cost request's JSON layout: one list entry per shipment, then the order's ID
        // and number.
        assertEquals("{trackingNumbers:[T],weights:[2.0],deliveryTypes:[EXPRESS],orderId:" + order + ",orderNumber:A}", receive(COST_QUEUE));
        // Stands in for the price answer by posting a total of 500 for this order straight to the
        // total-cost queue.
        rabbit.convertAndSend(TOTAL_COST_QUEUE, new TotalCostMessage(Long.parseLong(order), "A", List.of("T"), 500));
        String total = "";
        // The listener runs asynchronously, so the loop polls up to 50 times at 100 ms, about 5
        // seconds in all, until totalCost reads 500.0.
        for (int i = 0; i < 50 && !total.equals("500.0"); i++, Thread.sleep(100)) {
            total = call("{ getOrderById(id: " + order + ") { totalCost } }").findPath("totalCost").asText();
        }
        assertEquals("500.0", total);
    }
}
