// Stand-in for the cost service, another program of this system that is not had here. It reads each
// CostMessage, prices the shipments by weight and delivery type with a tariff of its own, and answers
// with a TotalCostMessage for that order, on the back end's queues.

import static org.sydelor.rabitmq.RabbitConfig.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.ConnectionFactory;

import java.util.Map;

import org.sydelor.rabitmq.model.CostMessage;
import org.sydelor.rabitmq.model.TotalCostMessage;

public class CostService {
    static final Map<String, Double> PRICE_PER_KILOGRAM = Map.of("STANDARD", 100.0, "EXPRESS", 250.0);

    public static void main(String[] args) throws Exception {
        ObjectMapper json = new ObjectMapper();
        Channel channel = new ConnectionFactory().newConnection().createChannel();
        AMQP.BasicProperties properties = new AMQP.BasicProperties.Builder().contentType("application/json").build();
        channel.queueDeclare(COST_QUEUE, true, false, false, null);
        channel.basicConsume(COST_QUEUE, true, (tag, delivery) -> {
            CostMessage cost = json.readValue(delivery.getBody(), CostMessage.class);
            double total = 0;
            for (int i = 0; i < cost.getWeights().size(); i++) {
                total += cost.getWeights().get(i) * PRICE_PER_KILOGRAM.get(cost.getDeliveryTypes().get(i));
            }
            TotalCostMessage answer = new TotalCostMessage(cost.getOrderId(), cost.getOrderNumber(), cost.getTrackingNumbers(), total);
            channel.basicPublish("", TOTAL_COST_QUEUE, properties, json.writeValueAsBytes(answer));
        }, tag -> { });
    }
}
