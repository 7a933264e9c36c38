/*
 * Serves every path on localhost, answering each POST with JSON and keeping records in lists owned
 * by this instance, so data saved in one test stays visible to later tests sharing it. Ids count
 * from 1 per entity, and a blank code becomes the entity name plus the id. success is false only
 * when update or delete selects nothing or a selected record's dataState differs from
 * oldDataState; parameters other than map whose values are not JSON objects become plain criteria.
 */
package cn.com.qj.bff.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the back-end services bus (ESB) and the services behind it, which are not available.
 * POST form fields apiCode and parameters; reply {"success","msg","dataObj"}. Records are kept in memory by entity;
 * the verb is the start of the API code's last segment: save, get, query, update, delete/del. Any other verb is a
 * message to another system (SG engine, ERP, SAP, OA): printed and kept. Start: EsbStandIn [port, default 9090].
 */
public class EsbStandIn {

	private static final Set<String> NOT_SELECTING = Set.of("dataState", "oldDataState", "page", "rows");

	public final List<String> messages = new CopyOnWriteArrayList<String>();
	private final ObjectMapper mapper = new ObjectMapper();
	private final Map<String, List<ObjectNode>> entities = new HashMap<String, List<ObjectNode>>();
	private final Map<String, Integer> lastIds = new HashMap<String, Integer>();
	private final HttpServer server;

	public EsbStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		System.out.println("ESB stand-in on port " + new EsbStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9090).getPort());
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] keyValue = pair.split("=", 2);
			if (keyValue.length == 2) {
				params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
			}
		}
		String apiCode = params.remove("apiCode");
		JsonNode dataObj = answer(apiCode, params);
		boolean success = !BooleanNode.FALSE.equals(dataObj);
		ObjectNode reply = mapper.createObjectNode().put("success", success)
				.put("msg", !success ? apiCode + " refused" : dataObj.isNull() || dataObj.isContainerNode() ? null : dataObj.asText());
		reply.set("dataObj", dataObj);
		byte[] bytes = mapper.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private JsonNode answer(String apiCode, Map<String, String> params) {
		String name = apiCode.substring(apiCode.lastIndexOf('.') + 1);
		String verb = name.substring(0, lowerPrefix(name));
		String rest = decapitalize(name.substring(verb.length()));
		Map<String, String> criteria = new HashMap<String, String>();
		List<ObjectNode> records = new ArrayList<ObjectNode>();
		params.forEach((key, value) -> {
			JsonNode node = readJson(value);
			if ("map".equals(key)) {
				node.fields().forEachRemaining(field -> {
					if (field.getValue().isValueNode() && !field.getValue().isNull()) {
						criteria.put(field.getKey(), field.getValue().asText());
					}
				});
			} else if (node instanceof ObjectNode) {
				records.add((ObjectNode) node);
			} else {
				criteria.put(key, value);
			}
		});
		if ("save".equals(verb)) {
			JsonNode code = NullNode.instance;
			for (ObjectNode record : records) {
				code = save(rest, record, new HashMap<String, String>());
			}
			return code;
		}
		if (!Set.of("get", "query", "update", "delete", "del").contains(verb)) {
			messages.add(apiCode + " " + params);
			System.out.println("message " + messages.size() + " to another system: " + apiCode + " " + params);
			return IntNode.valueOf(messages.size());
		}
		String entity = entities.keySet().stream().filter(rest::startsWith).max(Comparator.comparingInt(String::length)).orElse(null);
		for (ObjectNode record : records) {
			for (String field : new String[] {entity + "Id", entity + "Code"}) {
				if (record.hasNonNull(field)) {
					criteria.put(field, record.get(field).asText());
				}
			}
		}
		List<ObjectNode> selected = new ArrayList<ObjectNode>();
		for (ObjectNode record : null == entity ? List.<ObjectNode>of() : entities.get(entity)) {
			if (selects(record, criteria, !"query".equals(verb))) {
				selected.add(record);
			}
		}
		if ("get".equals(verb)) {
			return selected.isEmpty() ? NullNode.instance : selected.get(0);
		}
		if ("query".equals(verb)) {
			int page = Integer.parseInt(criteria.getOrDefault("page", "1"));
			int rows = Integer.parseInt(criteria.getOrDefault("rows", String.valueOf(Integer.MAX_VALUE)));
			ObjectNode result = mapper.createObjectNode().put("total", selected.size());
			ArrayNode list = result.putArray("list");
			selected.stream().skip((page - 1L) * rows).limit(rows).forEach(list::add);
			return result;
		}
		String dataState = criteria.get("dataState");
		String oldDataState = criteria.get("oldDataState");
		if (selected.isEmpty() || null != oldDataState && selected.stream().anyMatch(r -> !oldDataState.equals(r.path("dataState").asText()))) {
			return BooleanNode.FALSE;
		}
		if ("update".equals(verb)) {
			for (ObjectNode record : selected) {
				records.forEach(record::setAll);
				if (null != dataState) {
					record.put("dataState", Integer.valueOf(dataState));
				}
			}
		} else {
			entities.get(entity).removeAll(selected);
		}
		return BooleanNode.TRUE;
	}

	/** Saves a record as the next of its entity; a list under a key ending in DomainList becomes child records. */
	private JsonNode save(String entity, ObjectNode record, Map<String, String> parentCodes) {
		int id = lastIds.merge(entity, 1, Integer::sum);
		record.put(entity + "Id", id);
		if (record.path(entity + "Code").asText().isBlank()) {
			record.put(entity + "Code", entity + id);
		}
		if (!record.hasNonNull("dataState")) {
			record.put("dataState", 0);
		}
		parentCodes.forEach(record::put);
		Map<String, String> codes = new HashMap<String, String>(parentCodes);
		codes.put(entity + "Code", record.get(entity + "Code").asText());
		List<String> keys = new ArrayList<String>();
		record.fieldNames().forEachRemaining(keys::add);
		for (String key : keys) {
			if (key.endsWith("DomainList")) {
				String child = decapitalize(key.substring(lowerPrefix(key), key.length() - "DomainList".length()));
				for (JsonNode childRecord : record.remove(key)) {
					save(child, (ObjectNode) childRecord, codes);
				}
			}
		}
		entities.computeIfAbsent(entity, k -> new ArrayList<ObjectNode>()).add(record);
		return record.get(entity + "Code");
	}

	/** For get, update and delete a record is selected only when at least one criterion names one of its fields. */
	private boolean selects(ObjectNode record, Map<String, String> criteria, boolean needCriterion) {
		boolean any = false;
		for (Map.Entry<String, String> criterion : criteria.entrySet()) {
			if (NOT_SELECTING.contains(criterion.getKey()) || !record.has(criterion.getKey())) {
				continue;
			}
			if (!criterion.getValue().equals(record.get(criterion.getKey()).asText())) {
				return false;
			}
			any = true;
		}
		return any || !needCriterion;
	}

	private JsonNode readJson(String text) {
		try {
			return mapper.readTree(text);
		} catch (IOException e) {
			return NullNode.instance;
		}
	}

	private static int lowerPrefix(String name) {
		int i = 0;
		while (i < name.length() && Character.isLowerCase(name.charAt(i))) {
			i++;
		}
		return i;
	}

	private static String decapitalize(String name) {
		return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
