/*
 * Integration tests that start the whole application on a random port against an in-memory H2
 * database and call the employee endpoints through MockMvc and TestRestTemplate. Every test starts
 * from an empty table, and most create rows with agregar, which posts JSON and returns the
 * generated code.
 */
package com.quararia.empleados;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.quararia.empleados.entity.Empleado;
import com.quararia.empleados.repository.EmpleadoRepository;
import com.quararia.empleados.service.EmpleadoService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:empleados")
@AutoConfigureMockMvc
class EmpleadosApplicationTests {

    @Autowired
    MockMvc mvc;
    @Autowired
    TestRestTemplate rest;
    @Autowired
    EmpleadoService servicio;
    @Autowired
    EmpleadoRepository repo;

    @BeforeEach
    void vaciar() {
        // The database and application context are shared across tests, so without this the list
        // assertions would also see rows left by earlier tests.
        repo.deleteAll();
    }

    Long agregar(String nombre) throws Exception {
        // The name is inserted into the JSON unescaped, so it must not contain quotes or
        // backslashes, and the response must echo it back.
        String json = mvc.perform(post("/empleado/agregar").contentType(MediaType.APPLICATION_JSON).content("{\"nombre\":\"" + nombre + "\"}"))
                .andExpect(jsonPath("$.nombre").value(nombre))
                .andReturn().getResponse().getContentAsString();
        // Reads the generated code from the response, so {"codigo":5,"nombre":"Ana"} yields 5.
        return JsonPath.parse(json).read("$.codigo", Long.class);
    }

    @Test
    void arrancaEnUnPuerto() {
        // Sends a real HTTP request to the random port, so this also checks that the embedded
        // server started.
        assertEquals(HttpStatus.OK, rest.getForEntity("/empleado/listar", String.class).getStatusCode());
    }

    @Test
    void agrega() throws Exception {
        Long codigo = agregar("Ana");
        assertEquals("Ana", repo.findById(codigo).orElseThrow().getNombre());
    }

    @Test
    void lista() throws Exception {
        agregar("Ana");
        agregar("Luis");
        // contains requires exactly these names in this order, so the listing must return rows in
        // insertion order.
        mvc.perform(get("/empleado/listar")).andExpect(jsonPath("$[*].nombre").value(contains("Ana", "Luis")));
    }

    @Test
    void editaPorCodigo() throws Exception {
        Long codigo = agregar("Ana");
        mvc.perform(put("/empleado/editar/" + codigo).contentType(MediaType.APPLICATION_JSON).content("{\"nombre\":\"Ana Maria\"}"));
        // Checks that editing replaced the row instead of adding one: there is still a single row,
        // with the same code and the new name.
        mvc.perform(get("/empleado/listar")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].codigo").value(codigo)).andExpect(jsonPath("$[0].nombre").value("Ana Maria"));
    }

    @Test
    void eliminaPorCodigo() throws Exception {
        Long codigo = agregar("Ana");
        agregar("Luis");
        mvc.perform(delete("/empleado/eliminar/" + codigo))
                .andExpect(jsonPath("$.estado").value(1))
                .andExpect(jsonPath("$.mensaje").value("Eliminacion Exitosa del registro con código " + codigo));
        mvc.perform(get("/empleado/listar")).andExpect(jsonPath("$[*].nombre").value(contains("Luis")));
    }

    @Test
    void buscaPorCodigo() throws Exception {
        // Luis is added first so that Ana's code is not the first row's code, which shows the
        // lookup really uses the code.
        agregar("Luis");
        Long codigo = agregar("Ana");
        assertEquals("Ana", servicio.buscarById(codigo).getNombre());
    }

    @Test
    void buscaPorParteDelNombre() throws Exception {
        agregar("Mariana");
        agregar("Pedro");
        // "rian" occurs inside Mariana but not at its start, so the query must match any
        // substring, not just a prefix.
        assertEquals(List.of("Mariana"), repo.buscarByNombre("rian").stream().map(Empleado::getNombre).toList());
    }
}
