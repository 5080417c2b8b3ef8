package com.ralrelix.sdk.cache2;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.analytics.EventLogStore;
import com.ralrelix.sdk.analytics.FileProcessor;
import com.qsl.faar.protocol.analytics.ClientEvent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * Uploads one event log file: its lines (one JSON event each) go to the URL as one array through
 * the event log's transport; the file is deleted once the server has taken them.
 */
public final class ClientKey implements FileProcessor {
    public final int classId;
    public final EventLogStore store;
    public final String url;

    public ClientKey(int classId, EventLogStore store, String url, boolean flag) {
        this.classId = classId;
        this.store = store;
        this.url = url;
    }

    @Override
    @SneakyThrows
    public void process(File file) {
        JsonMapper mapper = new JsonMapper(true);
        List<ClientEvent> events = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            ClientEvent event = (ClientEvent) mapper.reader.readValue(ClientEvent.class, line);
            if (event != null) {
                events.add(event);
            }
        }
        store.config.transport.invoke(events.toArray(new ClientEvent[0]), null, url);
        if (!file.delete()) {
            throw new IOException("Unable to delete " + file.getName());
        }
    }
}
