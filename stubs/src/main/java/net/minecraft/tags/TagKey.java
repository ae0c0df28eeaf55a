// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	// Members come from data/<namespace>/tags/<registry folder>/<path>.json on the classpath.
	public boolean contains(ResourceLocation id) {
		return MEMBERS.computeIfAbsent(this, TagKey::load).contains(id);
	}

	private static Set<ResourceLocation> load(TagKey<?> tag) {
		// Only block is made plural here; Minecraft also reads folders such as items and
		// entity_types.
		String folder = tag.registry.location().m_135815_().equals("block") ? "blocks" : tag.registry.location().m_135815_();
		String file = "data/" + tag.location.getNamespace() + "/tags/" + folder + "/" + tag.location.m_135815_() + ".json";
		Set<ResourceLocation> members = new HashSet<>();
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
			if (in != null) {
				String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				Matcher values = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
				if (values.find()) {
					// A "#" entry is not expanded into that tag's members, as Minecraft's tag
					// loader does.
					Matcher entry = Pattern.compile("\"([^\"]+)\"").matcher(values.group(1));
					while (entry.find())
						members.add(new ResourceLocation(entry.group(1)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
		return members;
	}
}
