/*
 * Implements every GraphQL query and mutation for orders, pickup points, shipments and users on
 * top of the JPA repositories and the MapStruct mapper. Reads map entities to DTOs. Updates load
 * the entity with require, which throws a not-found exception, then apply the DTO's non-null
 * fields, resolve linked IDs, save and map back. Order and shipment writes publish an e-mail
 * message and order writes also publish a cost request on RabbitMQ. A listener on the total-cost
 * queue writes the returned price back into the order, and creating a pickup point announces it on
 * its own queue.
 */
package org.sydelor.fetchers;

import static org.sydelor.rabitmq.RabbitConfig.*;

import com.netflix.graphql.dgs.DgsComponent;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.validation.annotation.Validated;
import org.sydelor.dto.*;
import org.sydelor.entity.*;
import org.sydelor.mapper.EntityMapper;
import org.sydelor.rabitmq.model.*;
import org.sydelor.repository.*;

@DgsComponent
@Validated
@RequiredArgsConstructor
public class DataFetchers implements OrderDataFetcherApi, PickupPointDataFetcherApi, ShipmentDataFetcherApi,
        UserDataFetcherApi {
    private final OrderRepository orderRepository;
    private final PickupPointRepository pickupPointRepository;
    private final ShipmentRepository shipmentRepository;
    private final UserRepository userRepository;
    private final EntityMapper mapper;
    private final RabbitTemplate rabbitTemplate;

    @Override
    public Page<OrderDTO> getAllOrders(int page, int size) {
        // The page number is zero-based, as PageRequest.of expects; a negative page or a size
        // below 1 makes it throw.
        return orderRepository.findAll(PageRequest.of(page, size)).map(mapper::toDto);
    }

    @Override
    public OrderDTO getOrderById(Long id) {
        return mapper.toDto(orderRepository.require(id));
    }

    @Override
    public OrderDTO createOrder(SaveOrderDTO order) {
        // The shipment IDs go to save separately because the mapper cannot turn IDs into entities.
        return save(EmailAction.NEW, mapper.toEntity(order), order.shipmentsIds());
    }

    @Override
    public OrderDTO updateOrder(Long id, UpdateOrderDTO order) {
        Order entity = orderRepository.require(id);
        // Fields that are null in the DTO keep the entity's current value, so only the given
        // fields change.
        mapper.update(order, entity);
        return save(EmailAction.UPDATE, entity, order.shipmentsIds());
    }

    @Override
    public boolean deleteOrder(Long id) {
        // The lookup comes first, so an unknown ID raises OrderNotFoundException instead of doing
        // nothing.
        orderRepository.delete(orderRepository.require(id));
        return true;
    }

    @RabbitListener(queues = TOTAL_COST_QUEUE)
    public void setTotalCost(TotalCostMessage message) {
        // An unknown order ID is ignored, so a total that arrives for a deleted order is dropped
        // without an error.
        orderRepository.findById(message.getOrderId()).ifPresent(order -> {
            order.setTotalCost(message.getTotalCost());
            orderRepository.save(order);
        });
    }

    /**
     * A null ID list keeps the current shipments and an empty list clears them; any unknown ID
     * throws before anything is saved.
     */
    private OrderDTO save(EmailAction action, Order entity, List<Long> shipmentsIds) {
        if (shipmentsIds != null) {
            entity.setShipments(shipmentRepository.requireAll(shipmentsIds));
        }
        OrderDTO dto = mapper.toDto(orderRepository.save(entity));
        // Sent after the save so that the payload carries the generated ID.
        rabbitTemplate.convertAndSend(EMAIL_QUEUE, new EmailMessage(action.name(), "order", dto));
        List<ShipmentDTO> shipments = dto.shipments();
        // The three lists run in parallel with one entry per shipment; for example, two shipments
        // give trackingNumbers [T1, T2], weights [2.0, 1.5] and deliveryTypes [EXPRESS, STANDARD].
        // The price comes back through setTotalCost.
        rabbitTemplate.convertAndSend(COST_QUEUE, new CostMessage(dto.id(), dto.orderNumber(),
                shipments.stream().map(ShipmentDTO::trackingNumber).toList(),
                shipments.stream().map(ShipmentDTO::weight).toList(),
                shipments.stream().map(shipment -> shipment.deliveryType().name()).toList()));
        return dto;
    }

    @Override
    public Page<PickupPointDTO> getAllPickupPoints(int page, int size) {
        return pickupPointRepository.findAll(PageRequest.of(page, size)).map(mapper::toDto);
    }

    @Override
    public PickupPointDTO getPickupPointById(Long id) {
        return mapper.toDto(pickupPointRepository.require(id));
    }

    @Override
    public PickupPointDTO createPickupPoint(SavePickupPointDTO pickupPoint) {
        // The announcement is built from the saved DTO, so it shows the stored name, address and
        // hours.
        PickupPointDTO dto = save(mapper.toEntity(pickupPoint), pickupPoint.availableShipmentsIds());
        rabbitTemplate.convertAndSend(PICKUP_POINT_ADDED_QUEUE,
                new PickUpPointAddedMessage(dto.name(), dto.address(), dto.workingHours()));
        return dto;
    }

    @Override
    public PickupPointDTO updatePickupPoint(Long id, UpdatePickupPointDTO pickupPoint) {
        PickupPoint entity = pickupPointRepository.require(id);
        mapper.update(pickupPoint, entity);
        return save(entity, pickupPoint.availableShipmentsIds());
    }

    @Override
    public boolean deletePickupPoint(Long id) {
        pickupPointRepository.delete(pickupPointRepository.require(id));
        return true;
    }

    private PickupPointDTO save(PickupPoint entity, List<Long> availableShipmentsIds) {
        if (availableShipmentsIds != null) {
            // A null list keeps the current links; an unknown ID throws before the save.
            entity.setAvailableShipments(shipmentRepository.requireAll(availableShipmentsIds));
        }
        return mapper.toDto(pickupPointRepository.save(entity));
    }

    @Override
    public ShipmentDTO getShipmentById(Long id) {
        return mapper.toDto(shipmentRepository.require(id));
    }

    @Override
    public Page<ShipmentDTO> getAllShipments(int page, int size) {
        return shipmentRepository.findAll(PageRequest.of(page, size)).map(mapper::toDto);
    }

    @Override
    public ShipmentDTO createShipment(SaveShipmentDTO shipment) {
        Shipment entity = mapper.toEntity(shipment);
        // Both users must exist, otherwise UserNotFoundException is thrown before anything is
        // saved.
        entity.setSender(userRepository.require(shipment.senderId()));
        entity.setRecipient(userRepository.require(shipment.recipientId()));
        return save(EmailAction.NEW, entity, shipment.pickupPointId(), shipment.orderId());
    }

    @Override
    public ShipmentDTO updateShipment(Long id, UpdateShipmentDTO shipment) {
        Shipment entity = shipmentRepository.require(id);
        mapper.update(shipment, entity);
        // The mapper cannot set users, because the DTO holds only their IDs, so each given ID is
        // resolved here.
        if (shipment.senderId() != null) {
            entity.setSender(userRepository.require(shipment.senderId()));
        }
        if (shipment.recipientId() != null) {
            entity.setRecipient(userRepository.require(shipment.recipientId()));
        }
        return save(EmailAction.UPDATE, entity, shipment.pickupPointId(), shipment.orderId());
    }

    @Override
    public Boolean deleteShipment(Long id) {
        shipmentRepository.delete(shipmentRepository.require(id));
        return true;
    }

    /** Saves and links the shipment, and tells of it by e-mail. */
    private ShipmentDTO save(EmailAction action, Shipment entity, Long pickupPointId, Long orderId) {
        // Both links are looked up before the shipment is saved, so a bad pickup point or order ID
        // fails without saving the shipment.
        PickupPoint pickupPoint = pickupPointId == null ? null : pickupPointRepository.require(pickupPointId);
        Order order = orderId == null ? null : orderRepository.require(orderId);
        Shipment saved = shipmentRepository.save(entity);
        if (pickupPoint != null) {
            // The link is added on the owner's side because the owner's join column holds it;
            // Shipment itself has no field for it.
            pickupPoint.getAvailableShipments().add(saved);
            pickupPointRepository.save(pickupPoint);
        }
        // A null ID leaves existing links as they are, so an update adds links but never removes
        // one.
        if (order != null) {
            order.getShipments().add(saved);
            orderRepository.save(order);
        }
        ShipmentDTO dto = mapper.toDto(saved);
        // The entity kind goes in the message, so one queue carries e-mails for both orders and
        // shipments.
        rabbitTemplate.convertAndSend(EMAIL_QUEUE, new EmailMessage(action.name(), "shipment", dto));
        return dto;
    }

    @Override
    public Page<UserDTO> getAllUsers(int page, int size) {
        return userRepository.findAll(PageRequest.of(page, size)).map(mapper::toDto);
    }

    @Override
    public UserDTO getUserById(Long id) {
        return mapper.toDto(userRepository.require(id));
    }

    @Override
    public UserDTO createUser(SaveUserDTO user) {
        // Users are saved without sending any queue message.
        return mapper.toDto(userRepository.save(mapper.toEntity(user)));
    }

    @Override
    public UserDTO updateUser(Long id, UpdateUserDTO user) {
        User entity = userRepository.require(id);
        mapper.update(user, entity);
        return mapper.toDto(userRepository.save(entity));
    }

    @Override
    public boolean deleteUser(Long id) {
        // The tests expect a 500 error when the user is still a shipment's sender or recipient.
        userRepository.delete(userRepository.require(id));
        return true;
    }
}
