// Example host: a plain stand-in for Forge's mod loader and the game (not rebuilt here), doing their part and no more.
package host;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Host {
	private final Map<Bus, List<Method>> listeners = new EnumMap<>(Bus.class);

	// Reads the mod id from META-INF/mods.toml, makes its @Mod class, registers its subscribers and runs the common setup.
	public String load() throws Exception {
		Path toml = Path.of(Host.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		modId.find();
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
			}
		}
		classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1))).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod class for " + modId.group(1))).getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				for (Method method : c.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						listeners.computeIfAbsent(subscriber.bus(), bus -> new ArrayList<>()).add(method);
		}
		// Only common setup is fired on the mod bus, unlike Forge, which also fires other
		// lifecycle events such as client setup.
		post(Bus.MOD, new FMLCommonSetupEvent());
		return modId.group(1);
	}

	public void post(Event event) throws Exception {
		post(Bus.FORGE, event);
	}

	private void post(Bus bus, Event event) throws Exception {
		// Listeners run in the order they were found, with no priority sorting and no cancellation
		// check, unlike Forge's event bus, which honours both.
		for (Method method : listeners.getOrDefault(bus, List.of()))
			if (method.getParameterTypes()[0].isInstance(event))
				method.invoke(null, event);
	}

	// Usage: <damage type id> <amount>; hurts an entity in four pieces of armour once and prints the wear.
	public static void main(String[] args) throws Exception {
		Host host = new Host();
		System.out.println(host.load() + " loaded");
		LivingEntity entity = new LivingEntity(new Level());
		for (EquipmentSlot slot : EquipmentSlot.values())
			entity.setItemSlot(slot, new ItemStack(100));
		host.post(new LivingHurtEvent(entity, new DamageSource(new ResourceKey(args[0])), Float.parseFloat(args[1])));
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = entity.m_6844_(slot);
			System.out.println(slot + ": damage " + stack.getDamageValue() + "/" + stack.getMaxDamage() + (stack.getCount() == 0 ? ", broken (count 0)" : ""));
		}
	}
}
