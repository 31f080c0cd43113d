package vazkii.patchouli.client.book;
// Stand-in for Patchouli's ClientBookRegistry: page types.

import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import vazkii.patchouli.api.IVariable;

public class ClientBookRegistry {
	public static final ClientBookRegistry INSTANCE = new ClientBookRegistry();
	/**
	 * Starts empty; Patchouli's registry fills in its built-in page types.
	 */
	public final Map<ResourceLocation, Class<? extends BookPage>> pageTypes = new HashMap<>();
	public final Gson gson;

	private ClientBookRegistry() {
		GsonBuilder builder = new GsonBuilder()
				.registerTypeHierarchyAdapter(IVariable.class, (JsonDeserializer<IVariable>) (json, t, c) -> IVariable.wrap(json))
				.registerTypeAdapter(ResourceLocation.class, (JsonDeserializer<ResourceLocation>) (json, t, c) -> new ResourceLocation(json.getAsString()));
		Gson plain = builder.create();
		gson = builder.registerTypeAdapter(BookPage.class, (JsonDeserializer<BookPage>) (json, t, c) -> {
			JsonObject obj = json.getAsJsonObject();
			String type = obj.get("type").getAsString();
			Class<? extends BookPage> cls = pageTypes.get(new ResourceLocation(type.contains(":") ? type : "patchouli:" + type));
			if (cls == null)
				throw new IllegalArgumentException("Unknown page type " + type);
			BookPage page = plain.fromJson(obj, cls);
			page.sourceObject = obj;
			return page;
		}).create();
	}
}
