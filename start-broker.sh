#!/usr/bin/env bash
# Starts the RabbitMQ broker, installing it when missing (as root).
set -e
command -v rabbitmqctl >/dev/null || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq rabbitmq-server; }
service rabbitmq-server start
rabbitmqctl await_startup
