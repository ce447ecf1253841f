/*
 * Applies each convention plugin to a fresh test project and checks the plugins, repository,
 * toolchain, test dependency, tasks, publication and detekt settings it leaves behind. Many facts
 * are joined into one string and compared at once, so a failure shows every value together.
 */
import io.gitlab.arturbosch.detekt.*
import io.gitlab.arturbosch.detekt.extensions.DetektExtension
import java.io.File
import org.gradle.api.Project
import org.gradle.api.internal.file.copy.DefaultCopySpec
import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.provider.Provider
import org.gradle.api.publish.PublishingExtension
import org.gradle.api.publish.maven.internal.publication.DefaultMavenPublication
import org.gradle.api.tasks.bundling.Jar
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions
import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ConventionsTest {
    /**
     * JUnit injects a new empty directory before each test.
     */
    @TempDir
    lateinit var dir: File

    private fun project(id: String) = ProjectBuilder.builder().withProjectDir(dir).build().also { it.pluginManager.apply(id) }

    /**
     * Checks shared by both conventions: exactly one repository named MavenRepo, toolchain 21, a
     * single kotlin-test dependency in the tests configuration, and one publication. single()
     * throws when there are zero or several, which makes the test error.
     */
    private fun convention(id: String, kotlinPlugin: String, tests: String, publication: String) = project(id).also {
        assertTrue(listOf(kotlinPlugin, "org.jetbrains.dokka", "org.jetbrains.kotlinx.kover", "com.eignex.lint").all(it.pluginManager::hasPlugin))
        assertEquals("MavenRepo 21 kotlin-test $publication", "${it.repositories.single().name} ${it.java.toolchain.languageVersion.get()} "
            + "${it.configurations.getByName(tests).dependencies.single().name} ${it.publication.name}")
    }

    private val Project.java get() = extensions.getByType(JavaPluginExtension::class.java)

    private val Project.publication get() = extensions.getByType(PublishingExtension::class.java).publications.single()

    @Test
    fun jvm() = with(convention("com.eignex.jvm", "org.jetbrains.kotlin.jvm", "testImplementation", "maven")) {
        assertEquals("21 21", "${java.sourceCompatibility} ${java.targetCompatibility}")
        val jar = tasks.getByName("javadocJar") as Jar
        assertTrue(tasks.getByName("dokkaGenerate") in jar.taskDependencies.getDependencies(jar))
        // Unwraps the provider source paths of the jar's child specs. Plain paths map to null, so
        // only provided directories can match below.
        val sources = jar.rootSpec.children.flatMap { (it as DefaultCopySpec).sourcePaths }.map { (it as? Provider<*>)?.get() }
        assertTrue(layout.buildDirectory.dir("dokka/html").get() in sources)
        // Fully qualified because Test names the JUnit annotation in this file.
        val test = tasks.getByName("test") as org.gradle.api.tasks.testing.Test
        // A name like FooBrowserTest matches both patterns, and the exclude wins, which keeps
        // browser tests out of this task.
        assertEquals("true [**/*Test.class] [**/*Browser*Test*.class]", "${test.options is JUnitPlatformOptions} ${test.includes} ${test.excludes}")
        assertEquals(components.getByName("java"), (publication as DefaultMavenPublication).component)
        assertNotNull(tasks.findByName("sourcesJar"))
    }

    @Test
    fun kmp() {
        convention("com.eignex.kmp", "org.jetbrains.kotlin.multiplatform", "commonTestImplementation", "kotlinMultiplatform")
    }

    @Test
    fun lint() = with(project("com.eignex.lint")) {
        val detekt = extensions.getByType(DetektExtension::class.java)
        assertTrue(detekt.buildUponDefaultConfig && detekt.config.isEmpty)
        val config = File(dir, "detekt.yml").apply { writeText("") }
        // The collection was empty before the file existed and now holds it, so it is evaluated on
        // each query.
        assertEquals(setOf(config), detekt.config.files)
        val task = tasks.getByName("detekt") as Detekt
        assertEquals("21 21", "${task.jvmTarget} ${(tasks.getByName("detektBaseline") as DetektCreateBaselineTask).jvmTarget}")
        val reports = task.reports.run { listOf(html, xml, sarif, txt, md) }
        // getOrElse(true) counts an unset report as required, so the four false values must be set
        // explicitly.
        assertEquals(listOf(true, false, false, false, false), reports.map { it.required.getOrElse(true) })
    }
}
